/*
 * Loads the color Google icon and tints it with one color. Where dynamic color is supported, it
 * uses the theme's colorPrimary; otherwise it uses the blue that OneGoogleColorResolver gives for
 * the current light or dark mode.
 */
package unnamed;

import androidx.appcompat.content.res.AppCompatResources;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import com.google.common.collect.ImmutableMap;

public final class GoogleColorDrawableProvider implements DrawableProvider {

    @Override
    public final Drawable createDrawable(final Context context) {
        Drawable baseDrawable = AppCompatResources.getDrawable(context,
                R.drawable.material_off_google_new_google_color_icon);
        int tintColor;
        if (DynamicColors.isSupported(context)) {
            TypedValue colorPrimaryAttr = ThemeAttributes.resolveThemeAttribute(context,
                    com.google.android.material.R.attr.colorPrimary);
            // colorPrimary must resolve to a color resource, since its resourceId is read
            // directly.
            tintColor = context.getResources().getColor(colorPrimaryAttr.resourceId);

        } else {
            boolean isDark = GoogleColors.isDarkMode(context);
            ThemedColors themedColors = GoogleColors.getThemedColors(context);
            ImmutableMap.Builder googleColorMap = ImmutableMap.builderWithExpectedSize(4);
            // Each GoogleColor maps to its dark or light color resource, resolved here once per
            // call.
            for (GoogleColor googleColor : GoogleColor.values()) {
                googleColorMap.put(googleColor,
                        context.getColor(isDark ? googleColor.darkColor : googleColor.lightColor));
            }

            ImmutableMap newMapResources = googleColorMap.buildOrThrow();
            CompactMap allResources =
                    (CompactMap) new OneGoogleColorResolver(isDark, themedColors, newMapResources).colors;

            // The resolved map must hold BLUE; a missing entry throws instead of leaving the icon
            // untinted.
            Object tintValue = CompactMap.lookup(allResources.hashTable, allResources.keysAndValues,
                    allResources.size, 0, GoogleColor.BLUE);
            Integer specificTint = (Integer) tintValue;
            if (specificTint == null) {
                throw new IllegalArgumentException("Unsupported GoogleColors value");
            }
            tintColor = specificTint;
        }

        // A single-color ColorStateList applies the same tint in every state.
        DrawableTints.tint(baseDrawable, ColorStateList.valueOf(tintColor));
        return baseDrawable;
    }
}
