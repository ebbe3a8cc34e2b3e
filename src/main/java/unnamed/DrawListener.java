/*
 * Runs a queued action on the activity's next decor-view draw, then unregisters itself as a draw
 * listener once the activity reports fully drawn or ten seconds of uptime have passed. execute
 * stores the action and triggers a draw, attach registers once, onDraw runs and clears the action,
 * and run removes the listener.
 */
package unnamed;

import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.activity.ComponentActivity;
import androidx.activity.FullyDrawnReporter;

final class DrawListener
    implements ViewTreeObserver.OnDrawListener, Runnable, DrawCallback {
  final ComponentActivity activity;
  public Runnable pendingAction;
  private boolean attached;
  /**
   * Fixed at construction to uptime plus 10000 ms, e.g. 5000 gives 15000; later execute calls do
   * not extend it.
   */
  private final long deadlineMillis;

  public DrawListener(ComponentActivity activity) {
    this.activity = activity;
    this.deadlineMillis = SystemClock.uptimeMillis() + 10000;
  }

  @Override
  public void detach() {
    ComponentActivity host = activity;
    host.getWindow().getDecorView().removeCallbacks(this);
    host.getWindow().getDecorView().getViewTreeObserver().removeOnDrawListener(this);
  }

  @Override
  public void attach(View decorView) {
    if (!attached) {
      attached = true;
      decorView.getViewTreeObserver().addOnDrawListener(this);
    }
  }

  @Override
  public void execute(Runnable action) {
    // Before attach no draw listener is registered, so the action goes to a DrawRunnable posted
    // for the next animation frame instead of an invalidate.
    this.pendingAction = action;
    View decorView = activity.getWindow().getDecorView();
    if (attached) {
      Looper looper = Looper.myLooper();
      Looper mainLooper = Looper.getMainLooper();
      // invalidate is only allowed on the UI thread; any other thread uses postInvalidate, which
      // schedules it there.
      if (looper == null ? mainLooper == null : looper.equals(mainLooper)) {
        decorView.invalidate();
      } else {
        decorView.postInvalidate();
      }
    } else {
      decorView.postOnAnimation(new DrawRunnable(this));
    }
  }

  @Override
  public void onDraw() {
    if (pendingAction != null) {
      pendingAction.run();
      pendingAction = null;
      // Check for all drawn and then tear down to wait for reset.
      FullyDrawnReporter reporter = activity.getFullyDrawnReporter();
      boolean fullyDrawn = reporter.isFullyDrawnReported();
      if (fullyDrawn) {
        // attached is cleared so a later attach registers again, and removal is posted because
        // ViewTreeObserver rejects removing a draw listener from inside onDraw.
        attached = false;
        activity.getWindow().getDecorView().post(this);
      }
    } else {
      // Check to see if processing has timed out and then tear down.
      if (SystemClock.uptimeMillis() > deadlineMillis) {
        attached = false;
        activity.getWindow().getDecorView().post(this);
      }
    }
  }

  @Override
  public void run() {
    // Remove the draw listener and wait for listener to be re-activated.
    activity.getWindow().getDecorView().getViewTreeObserver().removeOnDrawListener(this);
  }
}
