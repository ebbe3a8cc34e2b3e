/*
 * Swipe-down-to-dismiss behavior for a transient bottom bar. The first intercepted touch creates a
 * DragHelper driven by a SwipeDismissDragCallback, and later touch events are fed to it. Layout
 * records the child's resting top in initialTop, which the drag clamp, the alpha fade and the
 * springs all measure from. springAnimator, swipedView and dismissCallback are shared with the
 * drag callback and the spring listeners, which set and clear them.
 */
package unnamed;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.snackbar.BaseTransientBottomBar;

final class SnackbarSwipeBehavior extends BaseTransientBottomBar.Behavior {

  public SnackbarHandle dismissCallback;
  private DragHelper dragHelper;
  public int initialTop;
  public SpringAnimator springAnimator;
  public View swipedView;

  public SnackbarSwipeBehavior() {
    this.initialTop = 0;
  }

  /**
   * The spring starts at the view's current top with the release velocity passed in. Its target is
   * set later by animateTo, and each update moves the view through SpringUpdateListener.
   */
  public final SpringAnimator createDismissAnimator(View view, float event) {
    FloatHolder spring = new FloatHolder();
    SpringAnimator dismissAnimator = new SpringAnimator(spring);
    float value = 0.0F;
    SpringForceSpec force = new SpringForceSpec(value);
    float damping = 1.0F;
    force.dampingRatio = damping;
    force.initialized = false;
    double naturalFrequency = 38.72983346207417;
    force.naturalFrequency = naturalFrequency;
    force.initialized = false;
    dismissAnimator.springForce = force;
    int top = view.getTop();
    dismissAnimator.startValue = top;
    dismissAnimator.startValueSet = true;
    dismissAnimator.velocity = event;
    SpringUpdateListener updateListener = new SpringUpdateListener(this, view);
    dismissAnimator.addUpdateListener(updateListener);
    return dismissAnimator;
  }

  @Override
  public final boolean b(View child) {
    return true;
  }

  @Override
  public final void c(SnackbarHandle listener) {
    this.dismissCallback = listener;
  }

  @Override
  public final boolean onInterceptTouchEvent(CoordinatorLayout parent, View child, MotionEvent event) {
    DragHelper helper = this.dragHelper;
    // Built once, on the first intercept, from the parent's context; later calls reuse it.
    if (helper == null) {
      SwipeDismissDragCallback callback = new SwipeDismissDragCallback(this);
      Context context = parent.getContext();
      DragHelper newHelper = new DragHelper(context, parent, callback);
      dragHelper = newHelper;
      helper = newHelper;
    }
    if (helper != null) {
      boolean intercepts = helper.shouldInterceptTouch(event);
      return intercepts;
    }
    return false;
  }

  @Override
  public final boolean onLayoutChild(CoordinatorLayout parent, View child, int layoutDirection) {
    // IMPORTANT_FOR_ACCESSIBILITY_AUTO (0) is raised to YES (1), and super.d runs only in that
    // case.
    if (child.getImportantForAccessibility() == 0) {
      child.setImportantForAccessibility(1);
      super.d(child);
    }
    AccessibilityCompat accessibilityCompat = AccessibilityDefaults.DEFAULT;
    if (child.getImportantForAccessibility() == 0) {
      child.setImportantForAccessibility(1);
    }
    // initialTop takes the child's top as it stands when layout starts; returning false lets
    // CoordinatorLayout lay the child out itself.
    int top = child.getTop();
    this.initialTop = top;
    return false;
  }

  @Override
  public final boolean onTouchEvent(CoordinatorLayout parent, View child, MotionEvent event) {
    DragHelper helper = this.dragHelper;
    if (helper != null) {
      helper.processTouch(event);
    }
    int action = event.getAction();
    // ACTION_DOWN is claimed only when the DragHelper exists and the touch falls on the child.
    // ACTION_UP and ACTION_CANCEL return false, and any other action returns true.
    if (action == 0) {
      if (child == null || helper == null) {
        return false;
      }
      int x = (int) event.getX();
      int y = (int) event.getY();
      boolean captured = DragHelper.isViewUnder(child, x, y);
      return captured;
    }
    if (action != 1) {
      if (action != 3) {
        return true;
      }
    }
    return false;
  }
}
