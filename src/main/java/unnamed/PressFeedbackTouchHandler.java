/*
 * Plays press feedback on a node view from raw touch events. ACTION_DOWN stores its time on the
 * PressFeedbackElement as downTime and starts the animator. ACTION_UP and ACTION_CANCEL build
 * events timed from that stored downTime and reverse the animator. Each branch builds a
 * MotionEvent whose action selects start or reverse, the same way the press and cancel listeners
 * do. Down, up and cancel are consumed by returning true, and every other action returns false.
 */
package unnamed;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.libraries.multiplatform.elements.NodeViewInterface;

final class PressFeedbackTouchHandler implements TouchListener {
    final TouchFeedbackListener animations;
    final NodeViewInterface nodeView;
    final PressFeedbackElement element;

    public PressFeedbackTouchHandler(PressFeedbackElement element, TouchFeedbackListener animations, NodeViewInterface nodeView) {
        this.animations = animations;
        this.nodeView = nodeView;
        this.element = element;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // getActionMasked strips the pointer index, so a secondary pointer's ACTION_POINTER_DOWN
        // or ACTION_POINTER_UP is neither 0 nor 1 and falls to the default case.
        switch(motionEvent.getActionMasked()) {
            case 0: {
                // The time is stored on the element rather than on the handler, so the later up or
                // cancel event reads it. An up that arrives with no prior down uses the last
                // stored value, initially 0.
                element.downTime = SystemClock.uptimeMillis();
                PressFeedbackElement pressFeedbackElement = element;
                long l = pressFeedbackElement.downTime;
                long l2 = pressFeedbackElement.downTime;
                // The animation targets the node view, which must be a View, and not the view
                // passed in.
                view = (View)nodeView;
                float f = motionEvent.getX();
                float f2 = motionEvent.getY();
                PointHolder pointHolder = new PointHolder(f, f2);
                float f3 = pointHolder.x;
                f = pointHolder.y;
                // Down time and event time are both the recorded downTime. Action 0 is
                // ACTION_DOWN, so the start branch runs.
                MotionEvent motionEvent2 = MotionEvent.obtain(l, l2, 0, f3, f, 0);
                int action = motionEvent2.getAction();
                motionEvent2.recycle();

                switch(action) {
                    case MotionEvent.ACTION_DOWN: {
                        animations.animator.start(Interpolators.createAnimator(view, 1.0f, Interpolators.getInterpolator(view), 100));
                        return true;
                    } 
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL: {
                        animations.animator.reverse(Interpolators.createAnimator(view, Interpolators.getInterpolator(view), 1.0f, 400));
                        return true;
                    }
                }

                return true;
            }

            case MotionEvent.ACTION_UP: {
                TouchFeedbackListener touchFeedbackListener = animations;
                view = (View)nodeView;
                PressFeedbackElement pressFeedbackElement = element;

                long l = SystemClock.uptimeMillis();
                float f2 = motionEvent.getX();
                float f = motionEvent.getY();
                PointHolder pointHolder = new PointHolder(f2, f);
                f = pointHolder.x;
                f2 = pointHolder.y;
                // Action 1 is ACTION_UP. The press point from getX and getY is copied in, but only
                // the action is read back, and it selects reverse.
                MotionEvent motionEvent2 = MotionEvent.obtain(pressFeedbackElement.downTime, l, 1, f, f2, 0);
                int action = motionEvent2.getAction();
                motionEvent2.recycle();

                switch(action) {
                    case MotionEvent.ACTION_DOWN: {
                        touchFeedbackListener.animator.start(Interpolators.createAnimator(view, 1.0f, Interpolators.getInterpolator(view), 100));
                        return true;
                    }
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL: {
                        touchFeedbackListener.animator.reverse(Interpolators.createAnimator(view, Interpolators.getInterpolator(view), 1.0f, 400));
                        return true;
                    }
                }

                return true;
            }
            case MotionEvent.ACTION_CANCEL: {
                TouchFeedbackListener animations = this.animations;
                view = (View)this.nodeView;
                PressFeedbackElement element = this.element;
                long time = SystemClock.uptimeMillis();
                PointHolder pointHolder = new PointHolder(0.0F, 0.0F);
                // A cancel carries no position, so the point is the origin; its action selects
                // reverse.
                MotionEvent event = MotionEvent.obtain(element.downTime, time, MotionEvent.ACTION_CANCEL, pointHolder.x, pointHolder.y, 0);
                int action = event.getAction();
                event.recycle();
                switch(action) {
                    case MotionEvent.ACTION_DOWN: {
                        animations.animator.start(Interpolators.createAnimator(view, 1.0F, Interpolators.getInterpolator(view), 100));
                        return true;
                    }
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL: {
                        animations.animator.reverse(Interpolators.createAnimator(view, Interpolators.getInterpolator(view), 1.0F, 400));
                        return true;
                    }
                }
                return true;
            }
            // Any other action, such as ACTION_MOVE, is not consumed.
            default: {
                return false;
            }
        }
    }
}
