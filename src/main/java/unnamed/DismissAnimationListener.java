/*
 * Watches the tooltip's exit animation and, when it ends, posts a HideRunnable on the tooltip's
 * text view, so the tooltip is hidden on a later turn of the message loop.
 */
package unnamed;

import android.view.animation.Animation;
import android.widget.TextView;

final class DismissAnimationListener implements Animation.AnimationListener {
    final AbstractTooltip sheet;

    public DismissAnimationListener(AbstractTooltip abstractTooltip) {
        this.sheet = abstractTooltip;
    }

    /**
     * Does nothing when the tooltip has no text view, so in that case the tooltip stays shown.
     */
    @Override
    public final void onAnimationEnd(Animation animation) {
        TextView textView = this.sheet.textView;
        if (textView != null) {
            textView.post(new HideRunnable(this));
        }
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }
}
