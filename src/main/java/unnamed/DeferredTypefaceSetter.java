package unnamed;

import android.graphics.Typeface;
import android.widget.TextView;

/**
 * Captures the arguments so TextStyler.applyTypeface can run later, when this runnable executes.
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
        TextStyler.applyTypeface(this.textView, this.typeface, this.style);
    }
}
