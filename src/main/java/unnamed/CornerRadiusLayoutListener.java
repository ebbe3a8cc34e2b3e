/*
 * One-shot layout listener that rounds an optional GradientDrawable to half the view's new height,
 * using the same rule as CornerRadiusConsumer.
 */
package unnamed;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

import j$.util.Optional;

final class CornerRadiusLayoutListener implements View.OnLayoutChangeListener {
    final boolean enabled;
    final Optional drawable;

    public CornerRadiusLayoutListener(boolean enabled, Optional drawableOpt) {
        this.enabled = enabled;
        this.drawable = drawableOpt;
    }

    @Override
    public final void onLayoutChange(
            View view, int left, int top, int right, int bottom, int oldLeft,
            int oldTop, int oldRight, int oldBottom) {
        int viewHeight = bottom - top;
        int oldHeight = oldBottom - oldTop;
        // Acts only on a changed, positive height; e.g. a change from 0 to 40 gives radius 20.
        // Layouts with the same or zero height leave it registered.
        if (viewHeight != oldHeight && viewHeight > 0) {
            if (this.enabled) {
                Optional optional = this.drawable;
                CornerRadiusConsumer radiusConsumer = new CornerRadiusConsumer(viewHeight);
                if (true == optional.isPresent()) {
                    Object value = optional.get();
                    GradientDrawable gradientDrawable = (GradientDrawable) value;
                    gradientDrawable.mutate();
                    gradientDrawable.setCornerRadius(((float) radiusConsumer.radius) / 2.0f);
                }
            }
            // Removed after the first such change even when disabled or with no drawable, so later
            // height changes never update the radius.
            view.removeOnLayoutChangeListener(this);
        }
    }
}
