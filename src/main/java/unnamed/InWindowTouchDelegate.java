package unnamed;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.TouchDelegate;
import android.view.View;

/**
 * A touch delegate that ignores events while the host view has no window.
 * Otherwise it forwards events to the platform delegate and reports an event
 * as handled only when it lands inside the hit bounds.
 */
public final class InWindowTouchDelegate extends TouchDelegate{

    final View hostView;
    final Rect hitBounds;

    public InWindowTouchDelegate(Rect rect, View delegateView, View hostView, Rect hitBounds) {
      super(rect, delegateView);
      this.hostView = hostView;
      this.hitBounds = hitBounds;
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
      // A null window token means the host is detached, so the event never reaches the platform
      // delegate.
      if (this.hostView.getWindowToken() == null) {
        return false;
      }
      super.onTouchEvent(event);


      // The platform result is ignored. Handling depends only on hitBounds, with coordinates
      // truncated: x=9.7 is tested as 9.
      return this.hitBounds.contains((int)event.getX(), (int)event.getY());
    }
  }
