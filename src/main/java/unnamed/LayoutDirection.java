/*
 * Builds one BidiFormatter when the class loads, using first-strong detection that defaults to
 * left-to-right.
 */
package unnamed;

import android.text.TextUtils;

import androidx.core.text.BidiFormatter;
import androidx.core.text.TextDirectionHeuristicCompat;
import androidx.core.text.TextDirectionHeuristicsCompat;

import java.util.Locale;

public final class LayoutDirection {
    public static final BidiFormatter LAYOUT_DIRECTION;

    static {
        boolean rtl = true;
        // 1 is the right-to-left layout direction; the locale is read once, so later locale
        // changes don't reach this formatter.
        if (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) != 1) {
            rtl = false;
        }
        TextDirectionHeuristicCompat heuristic = TextDirectionHeuristicsCompat.FIRSTSTRONG_LTR;
        LAYOUT_DIRECTION = new BidiFormatter.Builder(rtl).setTextDirectionHeuristic(heuristic).build();
    }
}
