/*
 * Reverses the shared press animation on the touch target when a press is cancelled. It builds a
 * cancel MotionEvent timed from the owner renderer's downTime, reads back its action, and uses
 * that action to pick start or reverse on the TouchFeedbackListener's animator. The press and
 * touch handlers choose between start and reverse the same way.
 */
package unnamed;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

final class CancelAnimationListener implements CancelListener {
    final TouchFeedbackListener animations;
    final PressFeedbackRenderer owner;

    public CancelAnimationListener(PressFeedbackRenderer owner, TouchFeedbackListener animations) {
        this.animations = animations;
        this.owner = owner;
    }

    @Override
    public final void onCancel(View touchTarget) {
        PressFeedbackRenderer sharedFeedback = this.owner;
        
        // A null target gets no animation.
        if(touchTarget != null) {
            long now = SystemClock.uptimeMillis();
            PointHolder center = new PointHolder(0.0F, 0.0F);
            // The event only carries the action and is recycled at once; its ACTION_CANCEL selects
            // the reverse branch below.
            MotionEvent shrinkAnim = MotionEvent.obtain(sharedFeedback.downTime, now, MotionEvent.ACTION_CANCEL, center.x, center.y, 0);
            int action = shrinkAnim.getAction();
            shrinkAnim.recycle();
            
            switch(action) {
                case MotionEvent.ACTION_DOWN: {
                    animations.animator.start(Interpolators.createAnimator(touchTarget, 1.0F, Interpolators.getInterpolator(touchTarget), 100));
                    return;
                } case MotionEvent.ACTION_UP: case MotionEvent.ACTION_CANCEL: {
                    animations.animator.reverse(Interpolators.createAnimator(touchTarget, Interpolators.getInterpolator(touchTarget), 1.0F, 400));
                }
            }
        }
    }
}
