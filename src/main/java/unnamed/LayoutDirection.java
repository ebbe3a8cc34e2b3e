package unnamed;

import android.text.TextUtils;

import java.util.Locale;

public final class LayoutDirection {
    public static final aul LAYOUT_DIRECTION;

    static {
        // Fixed once at class load from the default locale, so later locale changes are not
        // reflected; direction 1 is right-to-left.
        boolean rtl = true;
        if (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) != 1) {
            rtl = false;
        }
        aum heuristic = aul.a;
        LAYOUT_DIRECTION = auj.a(rtl, aul.a);
    }
}
