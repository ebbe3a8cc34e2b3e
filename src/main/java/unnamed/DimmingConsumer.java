/*
 * Dims or restores a tab strip from a boolean value: while the value is true the strip is drawn at
 * 20% opacity, otherwise at full opacity.
 */
package unnamed;

public final class DimmingConsumer implements ValueConsumer {
    public final WatchScreenFragment2 DimmingConsumer$fragment;

    public DimmingConsumer(WatchScreenFragment2 watchScreenFragment2) {
        this.DimmingConsumer$fragment = watchScreenFragment2;
    }
    @Override
    public final void accept(Object obj) {
        WatchScreenFragment2 watchFragment = this.DimmingConsumer$fragment;
        Boolean bool = (Boolean) obj;
        // With the player-on-right layout the primary tab controller is dimmed; in any other
        // layout the secondary one is.
        TabController tabController = watchFragment.contextHolder.context.getResources().getBoolean(R.bool.player_on_right_layout)
                ? watchFragment.tabController
                : watchFragment.secondaryTabController;

        // Dims the tab strip while the flag is set.
        float alpha = bool.booleanValue() ? 0.2f : 1.0f;
        tabController.tabLayout.getTabContainer().setAlpha(alpha);
    }
}
