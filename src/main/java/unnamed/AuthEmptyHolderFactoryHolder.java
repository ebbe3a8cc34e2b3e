/*
 * Keeps one shared AuthEmptyHolderProvider in a static field, created when the class loads.
 */
package unnamed;

public final class AuthEmptyHolderFactoryHolder {
    public static final AuthEmptyHolderProvider factory = new AuthEmptyHolderProvider();
}
