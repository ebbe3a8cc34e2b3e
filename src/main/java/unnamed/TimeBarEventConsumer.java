/*
 * For each BooleanStateProvider, updates the badge on the controller's primary time bar and, when
 * one exists, on the secondary time bar.
 */
package unnamed;

import com.google.android.apps.youtube.unplugged.player.timebar.UnpluggedTimeBar;

public final class TimeBarEventConsumer implements ValueConsumer {
    public final TimeBarController controller;

    public TimeBarEventConsumer(TimeBarController timeBarController) {
        this.controller = timeBarController;
    }

    @Override
    public final void accept(Object stateProvider) {
        TimeBarController timeBarController = this.controller;
        UnpluggedTimeBar unpluggedTimeBar = timeBarController.primaryTimeBar;
        BooleanStateProvider booleanStateProvider = (BooleanStateProvider) stateProvider;
        unpluggedTimeBar.updateBadge(booleanStateProvider);
        UnpluggedTimeBar unpluggedTimeBar2 = timeBarController.secondaryTimeBar;
        // The secondary bar may be null and is then skipped. The primary bar gets no such check.
        if (unpluggedTimeBar2 != null) {
            unpluggedTimeBar2.updateBadge(booleanStateProvider);
        }
    }
}
