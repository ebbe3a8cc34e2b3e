/*
 * Holds one shared TokenIdentityCheckerFactory, created when the class is initialized.
 */
package unnamed;

public final class IdentityCheckerModule {
    public static final TokenIdentityCheckerFactory provider;

    static {
        provider = new TokenIdentityCheckerFactory();
    }
}
