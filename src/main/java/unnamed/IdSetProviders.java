/*
 * Holds the single shared IdSetProvider instance.
 */
package unnamed;

public final class IdSetProviders {
    public static final IdSetProvider idSetProvider = new IdSetProvider();
}
