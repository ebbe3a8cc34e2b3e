/*
 * Consumer that unregisters a global layout listener from the tree observer of the controller's
 * RecyclerView. The consumed object must be a ViewTreeObserver.OnGlobalLayoutListener, or the cast
 * throws ClassCastException.
 */
package unnamed;

import android.view.ViewTreeObserver;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

public final class LayoutListenerRemover implements Consumer {
    public final ScrollOffsetController scrollController;

    public LayoutListenerRemover(ScrollOffsetController scrollController) {
        this.scrollController = scrollController;
    }

    @Override
    public final void accept(Object obj) {
        ScrollOffsetController scrollOffsetController = this.scrollController;
        ViewTreeObserver viewTreeObserver = scrollOffsetController.recyclerView.getViewTreeObserver();
        ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener = (ViewTreeObserver.OnGlobalLayoutListener) obj;
        viewTreeObserver.removeOnGlobalLayoutListener(onGlobalLayoutListener);
    }

    /**
     * Chaining uses the desugared default andThen, so this consumer runs first.
     */
    public final Consumer andThen(Consumer consumer) {
        return Consumer$_CC.$default$andThen(this, consumer);
    }
}
