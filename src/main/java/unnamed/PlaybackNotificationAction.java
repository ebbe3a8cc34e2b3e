/*
 * Base for notification actions bound to a PlaybackController: each action has exactly one action
 * name, and handleAction runs reset() only when that name matches. Closable and dismissible are
 * fixed to true, while start, stop and addListener do nothing unless a subclass overrides
 * addListener.
 */
package unnamed;

import com.google.common.collect.ImmutableSet;
import java.util.Set;

abstract class PlaybackNotificationAction implements ControllerNotificationAction {
    public final PlaybackController activity;

    public PlaybackNotificationAction(PlaybackController playbackController) {
        this.activity = playbackController;
    }

    // Subclasses that handle their action name override this.
    @Override
    public void reset() {
        throw null;
    }

    @Override
    public void addListener(ActionListener actionListener) {
    }

    @Override
    public final Set getActions() {
        // One-element set built from getActionName(), so each subclass decides the name.
        return ImmutableSet.of(getActionName());
    }

    @Override
    public final boolean handleAction(String str) {
        boolean z;
        // A null argument throws NullPointerException; a non-matching name returns false without
        // calling reset().
        if (str.equals(getActionName())) {
            reset();
            z = true;
        } else {
            z = false;
        }
        return z;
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
    public final void start() {
    }

    @Override
    public final void stop() {
    }
}
