/*
 * Builds a TouchFeedbackDrawable from ripple properties. A TouchFeedbackBuilder starts from theme
 * and density defaults, and any color or border radius the properties set overrides them. The
 * builder's color, border and drawable, plus a value derived from the density, become the
 * drawable's constructor arguments.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;

import com.google.android.libraries.multiplatform.elements.ElementsServices;
import com.google.android.libraries.youtube.rendering.ui.spec.motion.TouchFeedbackDrawable;

public final class TouchFeedbackDrawableFactory implements DrawableFactory {
    public static final TouchFeedbackDrawable createDrawable(RippleProperties paintConfig, ElementsServices elementsServices) {
        Context context = elementsServices.c();

        TouchFeedbackBuilder drawableBuilder = new TouchFeedbackBuilder(context);
        Resources resources = context.getResources();
        Resources.Theme theme = context.getTheme();
        // A color that the theme does not resolve falls back to 0.
        int defaultColor = ThemeColors.resolveColor(resources, theme, 2130971137).orElse(0);
        drawableBuilder.color = defaultColor;

        Context context2 = drawableBuilder.context;
        Resources resources2 = context2.getResources();
        DisplayMetrics displayMetrics = resources2.getDisplayMetrics();
        int UNSET = ScreenUtils.UNSET;

        // Scaling by 0.0F makes the default border 0 at any density; for density 2.625, (int)(0 +
        // 0.5) is 0.
        float calculated0 = displayMetrics.density * 0.0F;
        int density0 = (int)(calculated0 + 0.5);
        drawableBuilder.border = density0;

        // paintConfig must be a ResolvedRippleProperties, and each override applies only when its
        // has-flag is set.
        ResolvedRippleProperties touchProperties = (ResolvedRippleProperties) paintConfig;
        if (touchProperties.hasTouchFeedbackColor) {
            int color = touchProperties.touchFeedbackColor;
            drawableBuilder.color = color;
        }

        if (touchProperties.hasTouchFeedbackBorderRadius) {
            drawableBuilder.setBorderRadius(touchProperties.touchFeedbackBorderRadius);
        }

        int color = drawableBuilder.color;
        Resources resources3 = context2.getResources();
        DisplayMetrics displayMetrics2 = resources3.getDisplayMetrics();
        double density1 = (double)displayMetrics2.density;
        // Rounds the density to the nearest int: 2.625 + 0.5 gives 3, and 1.5 + 0.5 gives 2.
        int density2 = (int)(density1 + 0.5);
        int border = drawableBuilder.border;
        Drawable drawable = drawableBuilder.drawable;

        return new TouchFeedbackDrawable(color, density2, border, drawable, null);
    }
}
