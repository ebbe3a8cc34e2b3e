/*
 * Binds a RenderNextInteractionLogger to a list and a sparse array of items, so that each accepted
 * ActionContext triggers logVisibleNodes for those items. The consumer holds references to the
 * list and the array, so later changes to them show up in later calls.
 */
package unnamed;

import android.util.SparseArray;

import j$.util.function.Consumer$_CC;

import java.util.List;
import java.util.function.Consumer;

public final class ResponseItemConsumer implements Consumer {

    public final RenderNextInteractionLogger handler;
    public final List items;
    public final SparseArray sparseItems;

    public ResponseItemConsumer(RenderNextInteractionLogger handler, List items, SparseArray sparseItems) {
        this.handler = handler;
        this.items = items;
        this.sparseItems = sparseItems;
    }

    @Override
    public final void accept(Object actionContext) {
        handler.logVisibleNodes(items, sparseItems, (ActionContext) actionContext);
    }

    public final Consumer andThen(Consumer consumer) {
        return Consumer$_CC.$default$andThen(this, consumer);
    }
}
