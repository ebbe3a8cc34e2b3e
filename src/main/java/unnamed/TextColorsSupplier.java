/*
 * Supplier that returns a TextView's current text colors. IntentFailureViewHolder uses it so a
 * view keeps its existing colors when the theme attribute is absent.
 */
package unnamed;

import android.widget.TextView;

import java.util.function.Supplier;

public final class TextColorsSupplier implements Supplier {

    public final TextView textView;

    public TextColorsSupplier(TextView textView) {
        this.textView = textView;
    }

    @Override
    public final Object get() {
        return this.textView.getTextColors();
    }
}
