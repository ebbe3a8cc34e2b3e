package unnamed;

/**
 * Every call returns a new holder and therefore new storage.
 */
public final class ChallengeCacheFactory implements ObjectFactory {
    @Override
    public final Object get() {
        return new ChallengeStoreHolder();
    }
}
