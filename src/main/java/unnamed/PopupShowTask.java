/*
 * Shows the dialog's popup window at its anchor and cancels any fade already running. It then
 * either fades the anchor in and records the new animation, or makes the anchor visible at once.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

final class PopupShowTask implements Runnable {
    final DialogDelegate popup;

    public PopupShowTask(DialogDelegate dialog) {
        this.popup = dialog;
    }

    @Override
    public final void run() {
        DialogDelegate dialog = this.popup;
        dialog.popupWindow.showAtLocation(dialog.anchorView, 55, 0, 0);

        // A previous animation's view may already be null, so each lookup is checked before
        // cancelling.
        axy activeAnimation = dialog.animation;
        if (activeAnimation != null) {
            View view = (View) activeAnimation.a.get();
            if (view != null) {
                view.animate().cancel();
            }
        }

        if (dialog.shouldAnimate) {
            ViewGroup group = dialog.parentGroup;
            // Fading only runs once the parent group exists and is laid out; otherwise execution
            // falls through to the instant show below.
            if (group != null && group.isLaidOut()) {
                dialog.anchorView.setAlpha(0.0F);
                axy animation = ViewAnimations.animate(dialog.anchorView);
                View fadingView = (View) animation.a.get();
                if (fadingView != null) {
                    fadingView.animate().alpha(1.0F);
                }
                // Stored so that the next run can cancel this fade.
                dialog.animation = animation;

                axy current = dialog.animation;
                OverlayAnimatorListener adapter = new OverlayAnimatorListener(this);
                View animatedView = (View) current.a.get();
                if (animatedView != null) {
                    animatedView.animate().setListener(new AnimationListener(adapter));
                }
                return;
            }
        }

        dialog.anchorView.setAlpha(1.0F);
        dialog.anchorView.setVisibility(0);
    }
}
