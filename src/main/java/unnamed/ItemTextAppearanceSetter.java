/*
 * Applies one text appearance style resource to two TextViews, the title and subtitle of an
 * account row, so both share the theme's style.
 */
package unnamed;

import android.widget.TextView;

import j$.util.function.IntConsumer$_CC;

import java.util.function.IntConsumer;

public final class ItemTextAppearanceSetter implements IntConsumer {
    public final TextView firstView;

    public final TextView secondView;

    public ItemTextAppearanceSetter(TextView textView, TextView textView2) {
        this.firstView = textView;
        this.secondView = textView2;
    }

    @Override
    public final IntConsumer andThen(IntConsumer intConsumer) {
        return IntConsumer$_CC.$default$andThen(this, intConsumer);
    }

    @Override
    public final void accept(int i) {
        // Both views get the same style id. Any color set afterwards, as AccountItemViewHolder
        // does, overrides the style's color.
        this.firstView.setTextAppearance(i);
        this.secondView.setTextAppearance(i);
    }
}
