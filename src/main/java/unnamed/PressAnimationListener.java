/*
 * Drives the release half of the press animation when the owning renderer reports a press. The
 * press point comes from the Dimensions2 argument, which must be a PointHolder. It goes into a
 * synthetic ACTION_UP event timed from the renderer's downTime, and that event's action picks
 * start or reverse on the shared animator.
 */
package unnamed;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

final class PressAnimationListener implements PressListener {
    final TouchFeedbackListener animations;
    final PressFeedbackRenderer owner;

    public PressAnimationListener(final PressFeedbackRenderer owner, final TouchFeedbackListener animations) {
        this.animations = animations;
        this.owner = owner;
    }

    @Override
    public final void onPressEvent(final View element, final Dimensions2 dimensions) {
        final PressFeedbackRenderer renderer = this.owner;
        
        // With no element there is nothing to animate, and the dimensions are not read.
        if (element == null) return;
        
        final float x = ((PointHolder)dimensions).x;
        final float y = ((PointHolder)dimensions).y;
        
        final long eventTime = SystemClock.uptimeMillis();
        final MotionEvent event = MotionEvent.obtain(renderer.downTime, eventTime, 
                MotionEvent.ACTION_UP, x, y, 0);
        final int action = event.getAction();
        event.recycle();

        switch(action) {
            case MotionEvent.ACTION_DOWN: {
                this.animations.animator.start(Interpolators.createAnimator(
                    element, 
                    1.0f, 
                    Interpolators.getInterpolator(element), 
                    100
                ));
                return;
            }
            
            // ACTION_UP, the action set above, lands here, so a press always reverses the animator
            // rather than starting it.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                this.animations.animator.reverse(Interpolators.createAnimator(
                    element,
                    Interpolators.getInterpolator(element),
                    1.0f,
                    400
                ));
            }
        }
    }
}
