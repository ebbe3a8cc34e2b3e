/*
 * Handles a tap on the help control: it logs an interaction event for a visual element whose id
 * comes from an experiment entry, then asks the controller to open the help page.
 */
package unnamed;

import android.view.View;

public final class OpenHelpClickListener implements View.OnClickListener {
    public final TvCodeController controller;

    public OpenHelpClickListener(TvCodeController controller) {
        this.controller = controller;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int in100000InGameId = ExperimentRegistry.getExperiment(27856).id;
        InteractionLoggingProtoBuilder builder = (InteractionLoggingProtoBuilder) InteractionLoggingProto.DEFAULT_INSTANCE.createBuilder();
        // copyOnWrite gives the builder its own instance before the field writes below.
        builder.copyOnWrite();
        InteractionLoggingProto interactionLoggingProto = (InteractionLoggingProto) builder.instance;
        interactionLoggingProto.bitField |= 2;
        interactionLoggingProto.visualElementId = in100000InGameId;
        this.controller.clientLogger.sendEvent(3, new LoggedElement((InteractionLoggingProto) builder.build(), null), null);
        this.controller.openHelpPage();
    }
}
