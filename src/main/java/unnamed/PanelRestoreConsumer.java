/*
 * Binds a restored panel to the controller's panel host. accept takes a SavedPanelState and passes
 * its panel proto and parent tracking context to bindEndpoint. RestoredPanelConsumer calls it only
 * when a restored state is present.
 */
package unnamed;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

public final class PanelRestoreConsumer implements Consumer {
    public final EngagementPanelController controller;

    public PanelRestoreConsumer(EngagementPanelController controller) {
        this.controller = controller;
    }

    @Override // java.util.function.Consumer
    public final Consumer andThen(Consumer consumer) {
        return Consumer$_CC.$default$andThen(this, consumer);
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        SavedPanelState savedPanelState = (SavedPanelState) obj;
        EngagementPanelProto panel = savedPanelState.panel;
        TrackingContext parentSpan = savedPanelState.parent;
        this.controller.panelHost.bindEndpoint(panel, parentSpan);
    }
}
