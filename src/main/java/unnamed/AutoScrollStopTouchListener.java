/*
 * Stops the handler's auto scroll animator on the first touch down on the container, then removes
 * itself as the container's touch listener, so it acts only once.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.view.MotionEvent;
import android.view.View;

final class AutoScrollStopTouchListener implements View.OnTouchListener {
    final View container;
    final ScrollCommandHandler handler;

    public AutoScrollStopTouchListener(ScrollCommandHandler handler, View container) {
        this.container = container;
        this.handler = handler;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        // A touch down stops the auto scroll.
        if (event.getAction() == 0) {
            ScrollCommandHandler handler = this.handler;
            ObjectAnimator animator = handler.animator;
            if (animator != null && animator.isStarted()) {
                handler.animator.cancel();
            }
            handler.animator = null;
            this.container.setOnTouchListener(null);
        }
        // Returning false leaves every touch unconsumed, so the container still gets the down
        // event itself.
        return false;
    }
}
