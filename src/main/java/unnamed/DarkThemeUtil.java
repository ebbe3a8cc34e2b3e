/*
 * Reports whether the current theme is dark by reading an integer theme attribute and treating 1
 * as dark. When the theme does not define the attribute, it falls back to a resource boolean.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;

public final class DarkThemeUtil {
    private static final batd log = batd.c();

    public static boolean isDarkThemeType(Context context) {
        // Read before the attribute lookup, so this resource must exist even when the theme
        // attribute resolves.
        boolean defaultDark = context.getResources().getBoolean(2131034137);
        try {
            boolean isDark;
            context.getClass();
            TypedValue typedValue = new TypedValue();
            if (!context.getTheme().resolveAttribute(2130971130, typedValue, true)) {
                throw new Resources.NotFoundException(String.format("Attribute not defined by theme (attr = %d)", new Object[]{2130971130}));
            }
            // Only integer attribute types are accepted.
            if (typedValue.type < 16 || typedValue.type > 31) {
                // Types 16 to 31 are TypedValue's integer range. Any other type throws
                // UnsupportedOperationException, which is not caught and reaches the caller.
                throw new UnsupportedOperationException(String.format("Type of attribute is not an integer (attr = %d, value = %s)", new Object[]{2130971130, typedValue.coerceToString()}));
            }
            // Data 1 gives true; 0 or 2 give false.
            isDark = typedValue.data == 1;
            return isDark;
        } catch (Resources.NotFoundException e) {
            StringConcat.logWithCauseAndChar(log.newEntry(), "No ytThemeType attribute in current theme.", "com/google/android/apps/youtube/unplugged/utils/theme/DarkThemeUtil", "isDarkThemeType", '\u001a', "DarkThemeUtil.java", e);
            return defaultDark;
        }
    }
}
