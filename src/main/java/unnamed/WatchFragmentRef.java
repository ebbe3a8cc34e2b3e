/*
 * Holds one WatchFragment, which PipPresenter receives as a fragment reference.
 */
package unnamed;

public final class WatchFragmentRef {
    public final WatchFragment watchFragment;

    public WatchFragmentRef(WatchFragment watchFragment) {
        this.watchFragment = watchFragment;
    }
}
