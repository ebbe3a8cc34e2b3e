/*
 * Field-less CacheState2 value: every instance equals every other and hashes to the same constant,
 * so it acts as one marker reached through INSTANCE.
 */
package unnamed;

public final class ExpiredCacheState implements CacheState2 {
    public static final ExpiredCacheState INSTANCE = new ExpiredCacheState(0);

    private ExpiredCacheState() {
    }

    /**
     * The argument is unused; instances built here still equal INSTANCE.
     */
    public ExpiredCacheState(int i) {
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof ExpiredCacheState)) {
                return false;
            }
            ExpiredCacheState expiredCacheState = (ExpiredCacheState) obj;
            return true;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -514768658;
    }

    @Override
    public final String toString() {
        return "NoBundleAvailable";
    }
}
