/*
 * Offers a single "skip_ad" notification action for an AdOverlayEventRouter. Handling it reports
 * progress to the router's playbackState listener. Whether the action can be closed follows the
 * router's state. AdSkipActionFactory adds each instance to the router's listeners list.
 */
package unnamed;

import com.google.common.collect.ImmutableSet;
import java.util.Set;

public final class AdSkipAction implements ControllerNotificationAction {
    private final AdOverlayEventRouter owner;
    public ActionListener callback;

    public AdSkipAction(AdOverlayEventRouter controller) {
        this.owner = controller;
    }

    @Override
    public final String getActionName() {
        return "skip_ad";
    }

    @Override
    public final int getIconResId() {
        return 2131232651;
    }

    @Override
    public final int getTitleResId() {
        return 2132018474;
    }

    @Override
    public final boolean handleAction(String str) {
        // A null name throws NullPointerException. Any name other than "skip_ad" returns false, so
        // another action can claim it.
        if (str.equals("skip_ad")) {
            AdListener playbackState = this.owner.playbackState;
            // The listener receives -1 for both values; nothing on this action itself changes.
            playbackState.onProgress(-1, -1);
            return true;
        }
        return false;
    }

    @Override
    public final boolean isClosable() {
        // Closable only while the router's state is 1, the inverse of
        // NotificationControllerActions.isClosable.
        return this.owner.state == 1;
    }

    @Override
    public final boolean isDismissible() {
        return true;
    }

    @Override
    public final Set getActions() {
        return ImmutableSet.of("skip_ad");
    }

    @Override
    public final void addListener(ActionListener actionUpdater) {
        // Only one listener is kept; a later call replaces the earlier one.
        this.callback = actionUpdater;
    }

    @Override
    public final void reset() {
        throw null;
    }

    @Override
    public final void start() {
    }

    @Override
    public final void stop() {
    }
}
