/*
 * Handles a tap on the route control by logging an interaction for the visual element from
 * experiment entry 27855, then routing the controller to the screen whose id the code lookup
 * stored.
 */
package unnamed;

import android.view.View;

public final class RouteToScreenClickListener implements View.OnClickListener {
    public final TvCodeController controller;

    public RouteToScreenClickListener(TvCodeController controller) {
        this.controller = controller;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int in100000InGameId = ExperimentRegistry.getExperiment(27855).id;
        InteractionLoggingProtoBuilder builder = (InteractionLoggingProtoBuilder) InteractionLoggingProto.DEFAULT_INSTANCE.createBuilder();
        builder.copyOnWrite();
        InteractionLoggingProto interactionLoggingProto = (InteractionLoggingProto) builder.instance;
        interactionLoggingProto.bitField |= 2;
        interactionLoggingProto.visualElementId = in100000InGameId;
        this.controller.clientLogger.sendEvent(3, new LoggedElement((InteractionLoggingProto) builder.build(), null), null);
        TvCodeController tvCodeController = this.controller;
        // The lambda captures the controller, so a deferred run reaches the same instance;
        // maybeDefer returning true means the runner has taken the action.
        Action2 action2 = () -> tvCodeController.routeToScreen();
        // Route right away unless the action was deferred.
        if (!tvCodeController.pendingActions.maybeDefer(false, action2)) {
            tvCodeController.routeToScreen();
        }
    }
}
