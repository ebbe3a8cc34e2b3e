/*
 * Sets a TextView's text to the spanned form of a fixed TextContent; TourBinder applies it to the
 * title and body. accept casts its argument, so anything that is not a TextView throws
 * ClassCastException.
 */
package unnamed;

import android.widget.TextView;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

public final class TextSetter implements Consumer {
    public final TextContent text;

    public TextSetter(TextContent textContent) {
        text = textContent;
    }

    @Override
    public final void accept(Object obj) {
        ((TextView) obj).setText(FormattedStringUtils.buildSpanned(text, null, null, null));
    }

    public final /* synthetic */ Consumer andThen(Consumer consumer) {
        return Consumer$_CC.$default$andThen(this, consumer);
    }
}
