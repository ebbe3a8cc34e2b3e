/*
 * Sets each non-null view it receives to GONE. A null argument is ignored, and andThen chains a
 * further consumer.
 */
package unnamed;

import android.view.View;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

public final class GoneViewConsumer implements Consumer {
    @Override
    public final void accept(Object viewTarget) {
        if (viewTarget != null) {
            ((View) viewTarget).setVisibility(8);
        }
    }

    public final Consumer andThen(Consumer consumer) {
        return Consumer$_CC.$default$andThen(this, consumer);
    }
}
