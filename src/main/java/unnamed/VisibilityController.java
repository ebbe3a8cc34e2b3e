/*
 * Shows or hides a view, with an optional fade, and tracks its state as an int: 0 hidden, 1
 * showing, 2 shown, 3 hiding. setVisible resets the animator first. It then either starts a fade
 * whose ShowCallback or HideCallback completes the change, or applies the end state at once.
 * setState notifies every registered PostureListener on each real change. The constructor takes on
 * the view's current visibility without animation.
 */
package unnamed;

import android.view.View;

import androidx.collection.ArraySet;

public class VisibilityController extends PostureCallbackBase {

    public int state;
    public final View view;
    public final ArraySet listeners;
    public VisibilityAnimator fadeController;
    public long showDuration, hideDuration;

    public VisibilityController(View view, long duration, VisibilityAnimator viewFadeController) {
        view.getClass();
        this.view = view;

        this.listeners = new ArraySet(0);

        viewFadeController.getClass();
        this.fadeController = viewFadeController;

        this.showDuration = duration;
        this.hideDuration = duration;

        // Visibility 0 is VISIBLE; a view that is INVISIBLE or GONE starts in state 0.
        boolean visible = view.getVisibility() == 0;
        setVisible(visible, false);
    }


    public final void setVisible(boolean visible, boolean animate) {

        final VisibilityAnimator fadeController = this.fadeController;

        final View containerView = this.view;

        fadeController.reset(containerView);

        final long duration = visible ? showDuration : hideDuration;
        // A fade is used only when animate is requested, the chosen duration is positive and the
        // view is attached; otherwise the end state is applied at once.
        boolean needToAnimate = animate && duration > 0;

        if (needToAnimate) {

            if (containerView.isAttachedToWindow()) {

                if (visible) {
                    final long duration2 = this.showDuration;
                    containerView.setVisibility(View.VISIBLE);
                    this.setState(1);
                    this.fadeController.fadeIn(containerView, duration2, (Callback) new ShowCallback(this));
                } else {
                    final long duration3 = this.hideDuration;
                    // The view stays visible while it fades out; HideCallback sets GONE when the
                    // fade completes.
                    containerView.setVisibility(View.VISIBLE);
                    this.setState(3);
                    this.fadeController.fadeOut(containerView, duration3, (Callback) new HideCallback(this));
                }
                return;
            }
        }
        this.fadeController.cancel2();
        if (visible) {
            containerView.setVisibility(View.VISIBLE);
            this.setState(2);
        } else {
            containerView.setVisibility(View.GONE);
            this.setState(0);
        }
    }

    public final void setState(int newState) {
        // Setting the current state again does nothing and notifies no one.
        if (newState != this.state) {
            this.state = newState;

            final ArraySet listeners = this.listeners;
            // Notify a copy so listeners may change the set while being notified
            ArraySet listener2 = new ArraySet(listeners);

            final int count = listener2.size();
            for (int index = 0; index < count; index++) {
                final PostureListener postureListener = (PostureListener) listener2.valueAt(index);
                postureListener.register(newState, this);
            }
        }
    }

    @Override
    public void onPostureChanged(boolean val, boolean animate) {
        throw null;
    }
}
