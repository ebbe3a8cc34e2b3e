/*
 * Calls the controller's syncContent with the RequestParams captured at construction and each
 * PanelContent received, passing the params first. The same params are reused on every call, and
 * andThen chains through the j$ Consumer$_CC default.
 */
package unnamed;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

public final class PanelSyncConsumer implements Consumer {
    public final PanelController controller;
    public final RequestParams data;

    public PanelSyncConsumer(PanelController panelController, RequestParams d) {
        this.controller = panelController;
        this.data = d;
    }

    @Override
    public final void accept(Object obj) {
        PanelController panelController = this.controller;
        RequestParams d = this.data;
        // A non-PanelContent argument throws ClassCastException before syncContent runs.
        PanelContent panelContent = (PanelContent) obj;
        panelController.syncContent(d, panelContent);
    }

    public final Consumer andThen(Consumer consumer) {
        return Consumer$_CC.$default$andThen(this, consumer);
    }
}
