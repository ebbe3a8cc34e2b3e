/*
 * Notification action that dismisses the playback controller when it receives its own action name.
 * Its lifecycle and listener methods do nothing, it reports itself as both closable and
 * dismissible, and the only string it handles is the one getActionName returns.
 */
package unnamed;

import com.google.common.collect.ImmutableSet;
import java.util.Set;

public final class ControllerNotificationCloseAction implements ControllerNotificationAction {
    private final PlaybackController5 controller;

    public ControllerNotificationCloseAction(PlaybackController5 playbackController5) {
        this.controller = playbackController5;
    }

    @Override
    public final int getIconResId() {
        return 2131232440;
    }

    @Override
    public final int getTitleResId() {
        return 2132018481;
    }

    @Override
    public final String getActionName() {
        return "com.google.android.libraries.youtube.player.action.controller_notification_close";
    }

    @Override
    public final void reset() {
    }

    @Override
    public final void start() {
    }

    @Override
    public final void stop() {
    }

    @Override
    public final boolean isClosable() {
        return true;
    }

    @Override
    public final boolean isDismissible() {
        return true;
    }

    @Override
    public final void addListener(ActionListener actionListener) {
    }

    @Override
    public final Set getActions() {
        // Advertises the same single action string that handleAction accepts, so the set and the
        // handler stay in step.
        return ImmutableSet.of("com.google.android.libraries.youtube.player.action.controller_notification_close");
    }

    @Override
    public final boolean handleAction(String str) {
        // Any other string, including null, returns false and leaves the controller untouched; a
        // match dismisses the controller and returns true.
        if (getActionName().equals(str)) {
            this.controller.dismiss();
            return true;
        }
        return false;
    }
}
