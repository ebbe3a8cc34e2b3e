package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

/** Consumer bound to the sheet's content container. */
public final class FrameLayoutConsumer implements Consumer {
    public final FrameLayout container;

    public FrameLayoutConsumer(FrameLayout container) {
        this.container = container;
    }

    /**
     * Any input that is not a View throws ClassCastException.
     */
    @Override
    public final void accept(Object item) {
        View uiItem = (View) item;
        container.getContext();
    }

    /**
     * Chaining uses the j$ default andThen implementation.
     */
    public final Consumer andThen(Consumer consumer) {
        return Consumer$_CC.$default$andThen(this, consumer);
    }
}
