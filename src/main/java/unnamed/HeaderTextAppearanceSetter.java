/*
 * Applies a text appearance style resource to one TextView. SectionHeaderViewHolder hands it to
 * ifPresent, so the style is applied only when the theme defines one.
 */
package unnamed;

import android.widget.TextView;

import j$.util.function.IntConsumer$_CC;

import java.util.function.IntConsumer;

public final class HeaderTextAppearanceSetter implements IntConsumer {

    public final TextView textView;

    public HeaderTextAppearanceSetter(TextView textView) {
        this.textView = textView;
    }

    @Override
    public final IntConsumer andThen(IntConsumer intConsumer) {
        return IntConsumer$_CC.$default$andThen(this, intConsumer);
    }

    @Override
    public final void accept(int i) {
        // setTextAppearance(int) requires API level 23 or higher.
        this.textView.setTextAppearance(i);
    }
}
