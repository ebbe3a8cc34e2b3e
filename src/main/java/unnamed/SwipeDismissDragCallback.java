/*
 * Drag rules for SnackbarSwipeBehavior: the view moves only vertically, between initialTop and
 * initialTop plus its height, and fades as it goes down. On release it either springs fully down
 * and is dismissed, or springs back to initialTop. It shares initialTop, springAnimator and
 * swipedView with the behavior.
 */
package unnamed;

import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.customview.widget.ViewDragHelper;

import java.util.ArrayList;

final class SwipeDismissDragCallback extends ViewDragHelper.Callback {

  final SnackbarSwipeBehavior behavior;

  public SwipeDismissDragCallback(SnackbarSwipeBehavior behavior) {
    super();
    this.behavior = behavior;
  }

  @Override
  public final int getViewVerticalDragRange(View view) {
    return view.getHeight();
  }

  /**
   * initialTop is reset at each capture, so clamping and fading measure from where this drag
   * began.
   */
  @Override
  public final void onViewCaptured(View view, int state) {
    behavior.initialTop = view.getTop();
  }

  @Override
  public final void onViewReleased(View releasedChild, float xvel, float yvel) {
    Resources resources = releasedChild.getResources();
    DisplayMetrics display = resources.getDisplayMetrics();
    int displayUnitsMarker = DisplayUnits.marker;
    display.getClass();
    // The threshold is 10 dp converted to pixels and rounded. At density 2.0, 20.0 + 0.5 truncates
    // to 20, so with initialTop 100 the dismiss line is at top 120.
    float dismissThresholdPx = 10.0F * display.density;
    int dismissThreshold = (int) (dismissThresholdPx + 0.5);
    int initialTop = behavior.initialTop;
    int thresholdTop = dismissThreshold + initialTop;
    int top = releasedChild.getTop();
    // Dismissal needs the top past that line and a non-negative vertical velocity; a NaN velocity
    // also fails this test. Otherwise, a view left below initialTop springs back, and one at or
    // above initialTop is left as it is.
    if (top <= thresholdTop || !(yvel >= 0.0F)) {
      int top2 = releasedChild.getTop();
      int initialTop2 = behavior.initialTop;
      if (top2 <= initialTop2) return;
      if (releasedChild != null) {
        SnackbarSwipeBehavior behavior2 = behavior;
        View swipedView2 = behavior2.swipedView;
        // A view already in its dismiss spring is skipped, and any running spring is canceled
        // before a new one replaces it.
        if (releasedChild != swipedView2) {
          SpringAnimator springAnimator2 = behavior2.springAnimator;
          if (springAnimator2 != null) {
            springAnimator2.cancel();
          }
          SnackbarSwipeBehavior behavior3 = behavior;
          SpringAnimator animator = behavior3.createDismissAnimator(releasedChild, yvel);
          // On the spring-back path only springAnimator is cleared at the end, because swipedView
          // was never set.
          ClearAnimationListener listener = new ClearAnimationListener(behavior3);
          ArrayList listeners = animator.endListeners;
          if (!listeners.contains(listener)) {
            listeners.add(listener);
          }
          behavior.springAnimator = animator;
          behavior.springAnimator.animateTo(behavior.initialTop);
        }
      } else return;
    } else {
      if (releasedChild != null) {
        SnackbarSwipeBehavior behavior4 = behavior;
        View swipedView = behavior4.swipedView;
        if (releasedChild != swipedView) {
          SpringAnimator springAnimator = behavior4.springAnimator;
          if (springAnimator != null) {
            springAnimator.cancel();
          }
          SnackbarSwipeBehavior behavior5 = behavior;
          SpringAnimator animator2 = behavior5.createDismissAnimator(releasedChild, yvel);
          ResetSwipeStateListener settleListener1 = new ResetSwipeStateListener(behavior5);
          ArrayList listeners2 = animator2.endListeners;
          if (!listeners2.contains(settleListener1)) {
            listeners2.add(settleListener1);
          }
          behavior.springAnimator = animator2;
          // Setting swipedView before animating blocks recapture through tryCaptureView until an end
          // listener clears it.
          behavior.swipedView = releasedChild;
          // The target is one full height below initialTop, which matches the clamp's lower bound;
          // SwipeSettleListener then hides the view and dismisses the snackbar.
          behavior.springAnimator.animateTo(behavior.initialTop + releasedChild.getHeight());
          PhysicsAnimation springAnimator3 = behavior.springAnimator;
          SwipeSettleListener settleListener2 = new SwipeSettleListener(behavior, releasedChild);
          ArrayList listeners3 = springAnimator3.endListeners;
          if (!listeners3.contains(settleListener2)) {
            listeners3.add(settleListener2);
          }
        }
      } else return;
    }
  }

  @Override
  public final int clampViewPositionVertical(View child, int left, int dy) {
    int height = child.getHeight();
    int initialTop = behavior.initialTop;
    int maxTop = initialTop + height;
    int clampedTop;
    // The parameter named left carries the proposed top. Example: with initialTop 100 and height
    // 50, 80 clamps to 100 and 170 clamps to 150, so the bar can only be dragged down.
    if (left < initialTop) {
      clampedTop = initialTop;
    } else if (left > maxTop) {
      clampedTop = maxTop;
    } else {
      clampedTop = left;
    }
    return clampedTop;
  }

  @Override
  public final void onViewPositionChanged(View view, int pos, int i1, int dx, int dy) {
    float height = view.getHeight();
    int initialTop = behavior.initialTop;
    // i1 is the new top: with initialTop 100, height 50 and top 125, the alpha becomes 0.5.
    float progress = (i1 - initialTop) / height;
    float newAlpha = 1.0F - progress;
    view.setAlpha(newAlpha);
  }

  @Override
  public final boolean tryCaptureView(View view, int pointerId) {
    return view != behavior.swipedView;
  }

  /**
   * Returning the current left stops horizontal drags from moving the view.
   */
  @Override
  public final int clampViewPositionHorizontal(View view, int pointerId, int dx) {
    return view.getLeft();
  }
}
