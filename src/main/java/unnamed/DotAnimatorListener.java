package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.google.android.apps.youtube.unplugged.widget.PageIndicatorStrip;

/**
 * Ends a page indicator strip's dot change: once the previously selected dot has shrunk, it is
 * shown as an unselected dot again at full scale, and the dot at the new position is shown as the
 * selected one.
 */
public final class DotAnimatorListener extends AnimatorListenerAdapter {
    public final PageIndicatorStrip strip;
    public final View oldDot;
    public final int position;

    public DotAnimatorListener(PageIndicatorStrip strip, View oldDot, int position) {
        this.strip = strip;
        this.oldDot = oldDot;
        this.position = position;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        if (this.strip.unselectedDrawable != null) {
            this.oldDot.setBackground(this.strip.unselectedDrawable);
        }
        this.oldDot.setScaleX(1.0f);
        this.oldDot.setScaleY(1.0f);
        View newDot = this.strip.getChildAt(this.position);
        if (newDot != null && this.strip.selectedDrawable != null) {
            newDot.setBackground(this.strip.selectedDrawable);
        }
    }
}
