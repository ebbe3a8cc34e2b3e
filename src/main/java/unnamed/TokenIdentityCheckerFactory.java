/*
 * Supplies a new TokenIdentityChecker, which holds no state, on every get.
 */
package unnamed;

public final class TokenIdentityCheckerFactory implements Provider2 {
    @Override
    public final Object get() {
        return new TokenIdentityChecker();
    }
}
