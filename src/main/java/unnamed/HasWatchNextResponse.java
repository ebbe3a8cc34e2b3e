/*
 * Predicate that is true when a PlaybackStartState has a non-null watch-next response; any other
 * argument type throws ClassCastException.
 */
package unnamed;

public final class HasWatchNextResponse implements bvmb {
    @Override
    public final boolean test(Object arg) {
        if (((PlaybackStartState) arg).watchNextResponse != null) {
            return true;
        }
        return false;
    }
}
