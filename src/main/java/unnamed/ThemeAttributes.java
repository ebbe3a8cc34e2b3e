package unnamed;

import android.content.Context;
import android.util.TypedValue;

public final class ThemeAttributes {
    public static TypedValue resolveThemeAttribute(Context context, int attr) {
        TypedValue typedValue = new TypedValue();
        // resolveRefs set to true follows references to the final value. A missing attribute
        // throws instead of returning an empty TypedValue.
        if (context.getTheme().resolveAttribute(attr, typedValue, true)) {
            return typedValue;
        }
        throw new IllegalStateException("Attribute not available.");
    }

    /**
     * The color a theme attribute resolves to: its data for a color value, else the color of the
     * resource it names. Throws like resolveThemeAttribute when the attribute is missing.
     */
    public static int resolveColor(Context context, int attr) {
        TypedValue value = resolveThemeAttribute(context, attr);
        if (value.type >= TypedValue.TYPE_FIRST_COLOR_INT && value.type <= TypedValue.TYPE_LAST_COLOR_INT) {
            return value.data;
        }
        return context.getColor(value.resourceId);
    }
}
