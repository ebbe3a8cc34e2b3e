/*
 * Wraps another notification action and hides it while the AdOverlayEventRouter's state is 1. In
 * that state it reports "noop" with zero icon and title, is neither closable nor dismissible, and
 * accepts "noop" without touching the wrapped action. In any other state it forwards name, icon,
 * title and handling to the wrapped action. The router is fetched from the provider on every call,
 * so answers follow state changes between calls.
 */
package unnamed;

import com.google.common.collect.ImmutableSet;
import java.util.Set;

import javax.inject.Provider;

public final class NotificationControllerActions implements ControllerNotificationAction {
    private final Provider controllerProvider;
    private final ControllerNotificationAction info;

    public NotificationControllerActions(ControllerNotificationAction controller, Provider provider) {
        this.info = controller;
        this.controllerProvider = provider;
    }

    @Override
    public final String getActionName() {
        // Example: with state 0 the wrapped action's name is returned; with state 1 it is "noop".
        if ((((AdOverlayEventRouter) this.controllerProvider.get()).state != 1)) {
            return this.info.getActionName();
        }
        return "noop";
    }

    @Override
    public final int getIconResId() {
        if ((((AdOverlayEventRouter) this.controllerProvider.get()).state != 1)) {
            return this.info.getIconResId();
        }
        // Zero stands in for a resource id while the wrapped action is hidden; getTitleResId
        // follows the same rule.
        return 0;
    }

    @Override
    public final int getTitleResId() {
        if ((((AdOverlayEventRouter) this.controllerProvider.get()).state != 1)) {
            return this.info.getTitleResId();
        }
        return 0;
    }

    @Override
    public final boolean handleAction(String str) {
        // Returns false for any name other than the one getActionName currently reports; otherwise
        // the wrapped action handles it unless the state is 1. A null str throws.
        if (!str.equals((((AdOverlayEventRouter) this.controllerProvider.get()).state != 1)
                ? this.info.getActionName() : "noop")) {
            return false;
        }
        // The router is fetched a second time here, so if the state changes after the name check,
        // this second read decides the result.
        return ((AdOverlayEventRouter) this.controllerProvider.get()).state == 1
                || this.info.handleAction(str);
    }

    @Override
    public final boolean isClosable() {
        // Closable and dismissible both follow state != 1, the opposite of AdSkipAction, which is
        // closable only at state 1.
        return ((AdOverlayEventRouter) this.controllerProvider.get()).state != 1;
    }

    @Override
    public final boolean isDismissible() {
        return ((AdOverlayEventRouter) this.controllerProvider.get()).state != 1;
    }

    @Override
    public final Set getActions() {
        // A fixed set of four player action strings, returned whatever the state and not taken
        // from the wrapped action's getActions.
        return ImmutableSet.of(
                "com.google.android.libraries.youtube.player.action.controller_notification_retry",
                "com.google.android.libraries.youtube.player.action.controller_notification_replay",
                "com.google.android.libraries.youtube.player.action.controller_notification_pause",
                "com.google.android.libraries.youtube.player.action.controller_notification_play"
        );
    }

    @Override
    public final void addListener(ActionListener actionUpdater) {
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
}
