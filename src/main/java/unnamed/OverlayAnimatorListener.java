/*
 * Animation callbacks for a popup's action-mode view: the start makes the view visible, and the
 * end pins it at full opacity and detaches the finished fade animation.
 */
package unnamed;

import android.view.View;

final class OverlayAnimatorListener extends AnimationCallbacks {
    final PopupShowTask task;

    public OverlayAnimatorListener(PopupShowTask task) {
        this.task = task;
    }

    @Override
    public final void onAnimationStart() {
        this.task.popup.actionModeView.setVisibility(0);
    }

    @Override
    public final void onAnimationEnd() {
        DialogDelegate popup = task.popup;
        popup.actionModeView.setAlpha(1.0F);
        View view = (View) popup.fadeAnimation.viewRef.get();
        if (view != null) {
            view.animate().setListener(null);
        }
        // The end callback requires fadeAnimation to be non-null on entry, and clears it once the
        // animation is finished.
        popup.fadeAnimation = null;
    }
}
