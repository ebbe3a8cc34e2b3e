/*
 * Looks an attribute up in a theme, following references, and turns the result into a color, a
 * ColorStateList or a style resource id. Each method resolves into a fresh TypedValue, then takes
 * an inline color from its data when the type lies in the color-int range, and otherwise loads the
 * resource the lookup ended on. The int and nullable forms unwrap the Optional forms.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.util.TypedValue;

import j$.util.Optional;
import j$.util.OptionalInt;

/**
 * Reads colors, color lists and styles that the current theme gives to an attribute. Where the
 * theme lacks the attribute, the Optional forms are empty and the int forms give 0.
 */
public final class ThemeColors {

    private ThemeColors() {
    }

    public static OptionalInt resolveColor(Resources resources, Resources.Theme theme, int attr) {
        TypedValue value = new TypedValue();
        // Passing true follows attribute and resource references, so value holds the final value
        // rather than a reference to one.
        if (!theme.resolveAttribute(attr, value, true)) {
            return OptionalInt.empty();
        }
        if (value.type >= TypedValue.TYPE_FIRST_COLOR_INT && value.type <= TypedValue.TYPE_LAST_COLOR_INT) {
            return OptionalInt.of(value.data);
        }
        // A value that is not an inline color but came from a resource is loaded through the
        // theme; getColor on a color state list resource gives its default color.
        if (value.resourceId != 0) {
            return OptionalInt.of(resources.getColor(value.resourceId, theme));
        }
        return OptionalInt.empty();
    }

    /**
     * 0 is also transparent black, so here an absent attribute and a transparent one look the
     * same.
     */
    public static int resolveColor(Context context, int attr) {
        return resolveColor(context.getResources(), context.getTheme(), attr).orElse(0);
    }

    public static Optional getColorStateList(Context context, int attr) {
        TypedValue value = new TypedValue();
        if (!context.getTheme().resolveAttribute(attr, value, true)) {
            return Optional.empty();
        }
        if (value.type >= TypedValue.TYPE_FIRST_COLOR_INT && value.type <= TypedValue.TYPE_LAST_COLOR_INT) {
            return Optional.of(ColorStateList.valueOf(value.data));
        }
        if (value.resourceId != 0) {
            // A single inline color is wrapped as a one-color list above, while a resource is
            // loaded as a full state list here.
            return Optional.ofNullable(context.getResources().getColorStateList(value.resourceId, context.getTheme()));
        }
        return Optional.empty();
    }

    public static ColorStateList resolveColorStateList(Context context, int attr) {
        return (ColorStateList) getColorStateList(context, attr).orElse(null);
    }

    public static OptionalInt getStyleResource(Context context, int attr) {
        TypedValue value = new TypedValue();
        if (context.getTheme().resolveAttribute(attr, value, true) && value.resourceId != 0) {
            return OptionalInt.of(value.resourceId);
        }
        return OptionalInt.empty();
    }
}
