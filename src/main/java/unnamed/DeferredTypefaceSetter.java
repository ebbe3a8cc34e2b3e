package unnamed;

import android.graphics.Typeface;
import android.widget.TextView;

/**
 * Captures the arguments so the typeface and style are set on the text view later, when this
 * runnable executes.
 */
final class DeferredTypefaceSetter implements Runnable {
    final TextView textView;
    final Typeface typeface;
    final int style;

    public DeferredTypefaceSetter(TextView textView, Typeface typeface, int style) {
        this.textView = textView;
        this.typeface = typeface;
        this.style = style;
    }

    @Override
    public final void run() {
        this.textView.setTypeface(this.typeface, this.style);
    }
}
