/*
 * Turns an enabled touch-feedback message into a TouchFeedbackDrawable wrapped around the
 * callback's current drawable. Defaults come from the theme color and a zero border. Presence bits
 * in the message then select whether the color, the border radius or both override them, and the
 * result replaces callback.drawable.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;
import com.facebook.litho.ComponentContext;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;

import com.google.android.libraries.youtube.rendering.ui.spec.motion.TouchFeedbackDrawable;

public final class TouchFeedbackDrawableRenderer implements EventDispatcher7 {
    public TouchFeedbackDrawableRenderer() { }

    @Override
    public final GeneratedExtension getHandlers() {
        return TouchFeedbackMessage.descriptor;
    }

    @Override
    public final void dispatch(ComponentContext context, Object eventData, EventCallback callback) {
        TouchFeedbackMessage touchFeedback = (TouchFeedbackMessage) eventData;
        // A disabled message leaves callback.drawable unchanged.
        if (touchFeedback.enabled) {
            Context ctx = context.getAndroidContext();
            TouchFeedbackBuilder feedbackBuilder = new TouchFeedbackBuilder(ctx);
    
            Resources res = ctx.getResources();
            Resources.Theme theme = ctx.getTheme();
            int defaultColor = ThemeColors.resolveColor(res, theme, 2130971137).orElse(0);
            feedbackBuilder.color = defaultColor;
    
            Context resReference = feedbackBuilder.context;
            Resources constructorRes = resReference.getResources();
            DisplayMetrics metrics = constructorRes.getDisplayMetrics();
            int unset = ScreenUtils.UNSET;
            // Scaling by 0.0F makes the default border 0 whatever the density.
            float density = metrics.density * 0.0F;
            int defaultBorder = (int)(density + 0.5);
            feedbackBuilder.border = defaultBorder;
    
            // The callback's existing drawable becomes the inner drawable of the result, so it
            // must be read before the assignment at the end.
            feedbackBuilder.drawable = callback.drawable;
    
            // Bit 0x2 gates the color and bit 0x4 gates the radius. Presence 0x6 applies both, 0x2
            // applies only the color, and 0x4 keeps the theme color with the new radius.
            int flags = touchFeedback.presence;
            if((flags & 0x2) != 0)
                feedbackBuilder.color = touchFeedback.color;

            if((flags & 0x4) != 0)
                feedbackBuilder.setBorderRadius(touchFeedback.radius);

            int finalColor = feedbackBuilder.color;
            metrics = resReference.getResources().getDisplayMetrics();
            density = (float)metrics.density;
            // The density is rounded to an int: 3.0 gives 3, and 2.625 gives 3.
            int calculatedOffset = (int)((double)density + 0.5);
            int borderThickness = feedbackBuilder.border;
            Drawable overlayDrawable = feedbackBuilder.drawable;
    
            callback.drawable = new TouchFeedbackDrawable(finalColor, calculatedOffset, borderThickness, overlayDrawable, null);
        }
    }

    public TouchFeedbackDrawableRenderer(int i) { }
}
