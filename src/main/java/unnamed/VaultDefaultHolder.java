/*
 * Holds the shared VaultMessage that VaultMessageFactory.parse returns for a null message.
 */
package unnamed;

public final class VaultDefaultHolder {
    public static final VaultMessage defaultInstance = new VaultMessage(0);
}
