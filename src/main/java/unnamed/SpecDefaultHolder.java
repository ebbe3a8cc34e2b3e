/*
 * Holds the shared SpecMessage that SpecExtensionFactory.parse returns for a null message.
 */
package unnamed;

public final class SpecDefaultHolder {
    public static final SpecMessage defaultInstance = new SpecMessage();
}
