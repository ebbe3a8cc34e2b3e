/*
 * Provider that returns a new ChallengeStoreHolder on every get() call.
 */
package unnamed;

public final class ChallengeCacheFactory implements Provider2 {
    @Override
    public final Object get() {
        return new ChallengeStoreHolder();
    }
}
