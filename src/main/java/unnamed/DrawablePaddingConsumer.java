/*
 * Sets a TextView's compound-drawable padding from an Integer pixel value; a null value fails on
 * unboxing. andThen uses the backported default.
 */
package unnamed;

import android.widget.TextView;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

public final class DrawablePaddingConsumer implements Consumer {
    public final TextView textView;

    public DrawablePaddingConsumer(TextView textView) {
        this.textView = textView;
    }

    @Override
    public final void accept(Object obj) {
        int padding = (Integer) obj;
        this.textView.setCompoundDrawablePadding(padding);
    }

    public final Consumer andThen(Consumer after) {
        return Consumer$_CC.$default$andThen(this, after);
    }
}
