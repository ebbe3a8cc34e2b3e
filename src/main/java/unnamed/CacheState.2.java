package unnamed;

/**
 * Cache lifecycle; initialization moves the cache only from CREATED to INITIALIZED.
 */
enum CacheState {
    CREATED,
    INITIALIZED,
    RELEASED;

    private CacheState() {
    }
}
