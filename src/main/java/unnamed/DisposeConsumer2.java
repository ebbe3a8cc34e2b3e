/*
 * Consumer of player-mode values that disposes the mini player of the tab controller matching the
 * UI: the primary controller on TV layouts, the secondary one otherwise. The mode value is cast
 * but not otherwise used.
 */
package unnamed;

public final class DisposeConsumer2 implements ValueConsumer {
    public final WatchScreenFragment2 watchFragment;

    public DisposeConsumer2(WatchScreenFragment2 watchFragment) {
        this.watchFragment = watchFragment;
    }

    @Override
    public final void accept(Object obj) {
        PlayerMode mode = (PlayerMode) obj;
        // The fragment is reached through the WatchFragmentHolder stored in collapseRunnable, not
        // directly through the stored field.
        WatchScreenFragment2 fragment = ((WatchFragmentHolder) this.watchFragment.collapseRunnable).watchFragment;
        TabsController2 controller = fragment.viewUtils.context.getResources().getBoolean(R.bool.unplugged_tv_ui) ?
                fragment.tabController : fragment.secondaryTabController;
        // A null controller is skipped.
        if (controller != null) {
            (fragment.viewUtils.context.getResources().getBoolean(R.bool.unplugged_tv_ui) ?
                    fragment.tabController : fragment.secondaryTabController).miniPlayer.dispose();
        }
    }
}
