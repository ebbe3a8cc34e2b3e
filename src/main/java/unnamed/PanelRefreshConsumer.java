/*
 * Passes each PanelContent it receives to the controller's refreshContent and keeps no state
 * besides the controller. andThen chains through the j$ Consumer$_CC default.
 */
package unnamed;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

public final class PanelRefreshConsumer implements Consumer {
    public final PanelController controller;

    public PanelRefreshConsumer(PanelController panelController) {
        this.controller = panelController;
    }

    @Override
    public final void accept(Object obj) {
        PanelController panelController = this.controller;
        // A non-PanelContent argument throws ClassCastException.
        PanelContent panelContent = (PanelContent) obj;
        panelController.refreshContent(panelContent);
    }

    public final Consumer andThen(Consumer consumer) {
        return Consumer$_CC.$default$andThen(this, consumer);
    }
}
