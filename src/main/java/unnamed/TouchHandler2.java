/*
 * Per-view touch state that feeds each event to an optional ScrollIntentDetector, GestureDetector
 * and listener list and ORs their results. It can also detach its TouchDelegate from the parent
 * view. onTouch records the last position first, and null parts are skipped.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Build;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.TouchDelegate;
import android.view.View;

import java.util.ArrayList;

public final class TouchHandler2 {

  public Rect touchBounds;
  public TouchDelegate delegate;
  public ScrollIntentDetector interceptor;
  public GestureDetector gestureDetector;
  public TouchGate2 gate;
  public ArrayList listeners;

  public float lastX;
  public float lastY;

  public TouchHandler2() {
    this.touchBounds = null;
    this.delegate = null;
    this.interceptor = null;
    this.gestureDetector = null;
    this.gate = null;
    this.listeners = null;
  }

  public final void clearDelegate(View view) {
    if (this.delegate != null) {
      var parent = view.getParent();
      if (parent instanceof View parentView) {
        // Below API 29 the parent's delegate is cleared whatever it is; from 29 on, only a
        // delegate matching this one is removed.
        if (Build.VERSION.SDK_INT < 29) {
          parentView.setTouchDelegate(null);
        } else if (parentView.getTouchDelegate() == this.delegate) {
          parentView.setTouchDelegate(null);
        }
      }
      this.delegate = null;
    }
  }

  public final boolean onTouch(View view, MotionEvent event) {
    this.lastX = event.getX();
    this.lastY = event.getY();
    var intercept = this.interceptor;
    if (intercept != null) {
      intercept.interceptParent(view, event);
    }
    // A down counts as handled whenever a gate is set; accept() is not called here.
    boolean handled = MotionEvent.ACTION_DOWN == event.getActionMasked() && this.gate != null;
    var detector = this.gestureDetector;
    if (detector != null) {
      // The non-short-circuit OR lets the detector and every listener see the event even after an
      // earlier one handled it.
      handled = detector.onTouchEvent(event) | handled;
    }

    var handlers = this.listeners;
    if (handlers != null) {
      for (int i = 0, n = handlers.size(); i < n; ++i) {
        handled |= ((TouchListener)handlers.get(i)).onTouch(view, event);
      }
    }

    return handled;
  }
}
