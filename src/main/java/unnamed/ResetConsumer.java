/*
 * Tears down the presenter's web view when given its controller. It releases the controller, then
 * clears the pending handle and the web view provider and marks the presenter as not loaded, so a
 * later attach starts from an empty state.
 */
package unnamed;

import j$.util.Optional;
import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

public final class ResetConsumer implements Consumer {

    public final PanelPresenter2 owner;

    public ResetConsumer(PanelPresenter2 owner) {
        this.owner = owner;
    }

    @Override
    public final void accept(Object webView) {
        ((WebViewComponentController) webView).release();
        owner.pendingHandle = Optional.empty();
        owner.webViewProvider = com.google.common.base.Optional.absent();
        owner.loaded = false;
    }

    public final Consumer andThen(Consumer consumer) {
        return Consumer$_CC.$default$andThen(this, consumer);
    }
}
