/*
 * Field-less CacheState2 value whose instances are all equal with one constant hash; INSTANCE is
 * the shared copy.
 */
package unnamed;

public final class FailedState implements CacheState2 {
    public static final FailedState INSTANCE = new FailedState(0);

    private FailedState() {
    }

    /**
     * The argument is unused; instances built here still equal INSTANCE.
     */
    public FailedState(int i) {
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof FailedState)) {
                return false;
            }
            FailedState failedState = (FailedState) obj;
            return true;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1511936047;
    }

    @Override
    public final String toString() {
        return "TimedOutOrFailed";
    }
}
