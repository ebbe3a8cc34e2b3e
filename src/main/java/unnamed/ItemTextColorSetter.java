/*
 * Consumer that sets a TextView's text color from a ColorStateList. AccountItemViewHolder creates
 * one per view but writes the color through its textView field directly.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.widget.TextView;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

public final class ItemTextColorSetter implements Consumer {

    public final TextView textView;

    public ItemTextColorSetter(TextView textView) {
        this.textView = textView;
    }

    @Override
    public final Consumer andThen(Consumer consumer) {
        return Consumer$_CC.$default$andThen(this, consumer);
    }

    @Override
    public final void accept(Object obj) {
        // A value that is not a ColorStateList throws ClassCastException.
        this.textView.setTextColor((ColorStateList) obj);
    }
}
