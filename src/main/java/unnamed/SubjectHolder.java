package unnamed;

public final class SubjectHolder {
    /**
     * Each holder creates and owns its own CacheStoreImpl.
     */
    public final CacheStore subject = new CacheStoreImpl();
}
