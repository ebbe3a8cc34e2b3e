/*
 * Sets each non-null view it receives to GONE, the same effect as GoneViewConsumer. A null
 * argument is ignored, and andThen chains a further consumer.
 */
package unnamed;

import android.view.View;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

public final class HiddenViewConsumer implements Consumer {
    @Override
    public final void accept(Object targetView) {
        if (targetView != null) {
            ((View) targetView).setVisibility(8);
        }
    }

    public final Consumer andThen(Consumer consumer) {
        return Consumer$_CC.$default$andThen(this, consumer);
    }
}
