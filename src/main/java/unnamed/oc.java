package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Reads one boolean styled attribute for a TextView and stores it on the helper.
 */
public final class oc {
    private final TextView b;
    public final bjn a;

    public oc(TextView textView) {
        super();
        this.b = textView;
        this.a = new bjn(textView);
    }

    public final void a(AttributeSet attributes, int defStyleAttr) {
        boolean enabled = true;
        Context context = this.b.getContext();
        int[] attrs = jv.i;
        TypedArray styleable = context.obtainStyledAttributes(attributes, attrs, defStyleAttr, 0);
        try {
            // Index 14 of the styleable array. An absent attribute leaves the default true.
            if (styleable.hasValue(14)) {
                enabled = styleable.getBoolean(14, true);
            }
        } finally {
            // Recycled in finally, so the TypedArray is returned even if a read throws.
            styleable.recycle();
        }

        bjn helper = this.a;
        bjb lock = bjb.b;

        ((bjm)helper.a).a.a = enabled;
    }
}
