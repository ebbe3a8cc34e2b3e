/*
 * Writes a fixed width into a ViewGroup.LayoutParams; it changes only the params object passed in,
 * and anything that is not such a params object throws ClassCastException.
 */
package unnamed;

import android.view.ViewGroup;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

public final class WidthSetter implements Consumer {
    public final int width;

    public WidthSetter(int i) {
        width = i;
    }

    @Override
    public final void accept(Object obj) {
        ((ViewGroup.LayoutParams) obj).width = width;
    }

    public final /* synthetic */ Consumer andThen(Consumer consumer) {
        return Consumer$_CC.$default$andThen(this, consumer);
    }
}
