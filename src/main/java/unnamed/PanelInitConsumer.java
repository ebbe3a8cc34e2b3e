/*
 * For each PanelContent it receives, calls the controller's attachContinuation with the
 * Continuation captured at construction, passing the continuation first. andThen chains through
 * the j$ Consumer$_CC default.
 */
package unnamed;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

public final class PanelInitConsumer implements Consumer {
    public final PanelController controller;
    public final Continuation panel;

    public PanelInitConsumer(PanelController panelController, Continuation c) {
        this.controller = panelController;
        this.panel = c;
    }

    @Override
    public final void accept(Object obj) {
        PanelController panelController = this.controller;
        Continuation c = this.panel;
        // An argument that is not a PanelContent throws ClassCastException before the controller
        // is called.
        PanelContent panelContent = (PanelContent) obj;
        panelController.attachContinuation(c, panelContent);
    }

    public final Consumer andThen(Consumer consumer) {
        return Consumer$_CC.$default$andThen(this, consumer);
    }
}
