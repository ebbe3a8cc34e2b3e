/*
 * Consumer that sets a ColorStateList as the text color of the TextView captured at construction;
 * an argument that is not a ColorStateList throws ClassCastException. ButtonRowHolder reads
 * textView directly instead of calling accept.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.widget.TextView;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

public final class TextColorConsumer2 implements Consumer {
    public final TextView textView;

    public TextColorConsumer2(TextView textView) {
        this.textView = textView;
    }

    @Override
    public final void accept(Object object) {
        ColorStateList colorStateList = (ColorStateList) object;
        ((TextView) this.textView).setTextColor(colorStateList);
    }

    public final Consumer andThen(Consumer consumer) {
        return Consumer$_CC.$default$andThen(this, consumer);
    }
}
