/*
 * Applies one fixed alpha to each object it accepts, which must be a View or the cast fails;
 * andThen chains through the j$ Consumer default.
 */
package unnamed;

import android.view.View;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

public final class AlphaConsumer implements Consumer {
    public final float alpha;

    public AlphaConsumer(float alpha) {
        this.alpha = alpha;
    }

    @Override
    public final void accept(Object obj) {
        ((View) obj).setAlpha(alpha);
    }

    public final Consumer andThen(Consumer consumer) {
        return Consumer$_CC.$default$andThen(this, consumer);
    }
}
