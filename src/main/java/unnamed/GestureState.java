/*
 * Mutable gesture-tracking state shared between the gesture callbacks, a handler and a
 * GestureDetector. The listener writes the tap position and tap state here.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.view.GestureDetector;
import android.view.ViewConfiguration;

public final class GestureState{
  public final GestureCallbacks callbacks;
  public final int spanThreshold;
  public boolean scaleInProgress;
  public boolean dragInProgress;
  public final Context context;
  public final int touchSlop;
  public float lastX;
  public float lastY;
  public int tapState = 0;
  public float focusX;
  public float focusY;
  public boolean moved;
  public final Handler handler;
  public boolean armed;
  public GestureDetector detector;

  public GestureState(Context context, GestureCallbacks callbacks, Handler handler) {
    this.context = context;
    this.callbacks = callbacks;
    // On API 29 and above the span threshold is half the scaled minimum scaling span; on older
    // versions it is half the touch slop.
    if (Build.VERSION.SDK_INT >= 29) {
      this.spanThreshold = ViewConfiguration.get(context).getScaledMinimumScalingSpan() / 2;
    } else {
      this.spanThreshold = ViewConfiguration.get(context).getScaledTouchSlop() / 2;
    }

    // Doubling and then halving leaves the touch slop unchanged: a slop of 8 becomes 16, then 8.
    this.touchSlop = (ViewConfiguration.get(context).getScaledTouchSlop() << 1) / 2;
    this.handler = handler;
  }
}
