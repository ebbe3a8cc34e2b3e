/*
 * Logs each LoggedElement it gets as an impression through the controller's InteractionLogger,
 * read at every call, so context must be set before the stream runs.
 */
package unnamed;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

public final class ResultConsumer3 implements Consumer {
    public final RendererListController presenter;

    public ResultConsumer3(RendererListController rendererListController) {
        this.presenter = rendererListController;
    }

    @Override
    public final Consumer andThen(Consumer consumer) {
        return Consumer$_CC.$default$andThen(this, consumer);
    }

    @Override
    public final void accept(Object obj) {
        this.presenter.context.logImpression((LoggedElement) obj, null);
    }
}
