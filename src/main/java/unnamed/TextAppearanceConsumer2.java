/*
 * Adapts a TextView to IntConsumer, so each accepted int is applied as that view's text appearance
 * style resource.
 */
package unnamed;

import android.widget.TextView;

import j$.util.function.IntConsumer$_CC;

import java.util.function.IntConsumer;

public final class TextAppearanceConsumer2 implements IntConsumer {
    public final TextView textView;

    public TextAppearanceConsumer2(TextView textView) {
        this.textView = textView;
    }

    @Override
    public final void accept(int textAppearanceResId) {
        textView.setTextAppearance(textAppearanceResId);
    }

    /**
     * Chains another consumer after this one through the library's default andThen.
     */
    public final IntConsumer andThen(IntConsumer consumer) {
        return IntConsumer$_CC.$default$andThen(this, consumer);
    }
}
