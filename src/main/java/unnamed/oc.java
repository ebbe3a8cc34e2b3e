/*
 * Keeps an EmojiTextViewHelper for a TextView and enables or disables emoji handling from the
 * view's styled attributes.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.TextView;
import androidx.appcompat.R;
import androidx.emoji2.viewsintegration.EmojiTextViewHelper;

public final class oc {
    private final TextView b;
    public final EmojiTextViewHelper a;

    public oc(TextView textView) {
        super();
        this.b = textView;
        this.a = new EmojiTextViewHelper(textView);
    }

    public final void a(AttributeSet attributes, int defStyleAttr) {
        boolean enabled = true;
        Context context = this.b.getContext();
        int[] attrs = R.styleable.AppCompatTextView;
        TypedArray styleable = context.obtainStyledAttributes(attributes, attrs, defStyleAttr, 0);
        try {
            // Emoji handling defaults to enabled; only an explicit value at index 14 of
            // AppCompatTextView can turn it off.
            if (styleable.hasValue(14)) {
                enabled = styleable.getBoolean(14, true);
            }
        } finally {
            // The TypedArray is recycled in finally, so it is released even if reading throws.
            styleable.recycle();
        }

        EmojiTextViewHelper helper = this.a;
        helper.setEnabled(enabled);
    }
}
