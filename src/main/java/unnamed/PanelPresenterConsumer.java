/*
 * Installs the single PanelPresenterCallback captured at construction on every PanelContent it
 * accepts, through setPresenterCallback. The same callback instance is shared by all contents it
 * is applied to, and andThen chains through the j$ Consumer$_CC default.
 */
package unnamed;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

public final class PanelPresenterConsumer implements Consumer {
    public final PanelPresenterCallback presenter;

    public PanelPresenterConsumer(PanelPresenterCallback presenterCallback) {
        this.presenter = presenterCallback;
    }

    @Override
    public final void accept(Object obj) {
        PanelPresenterCallback presenterCallback = this.presenter;
        PanelContent panelContent = (PanelContent) obj;
        panelContent.setPresenterCallback(presenterCallback);
    }

    public final Consumer andThen(Consumer consumer) {
        return Consumer$_CC.$default$andThen(this, consumer);
    }
}
