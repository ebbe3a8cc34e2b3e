package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;
import android.widget.TextView;

import java.util.HashMap;

/**
 * The text view of one caption window in CaptionWindowsView: a TextView that keeps the display
 * metrics, the text size in pixels that CaptionWindowsView sets on layout, and a layout cache that
 * CaptionWindowsView clears when that size changes.
 */
public class CaptionTextView extends TextView {
    public final DisplayMetrics displayMetrics;
    public float textSizePx;
    public final HashMap layoutCache = new HashMap();

    public CaptionTextView(Context context) {
        super(context);
        this.displayMetrics = context.getResources().getDisplayMetrics();
    }
}
