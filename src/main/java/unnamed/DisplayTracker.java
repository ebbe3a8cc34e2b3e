/*
 * Holds the application weakly, so the tracker does not keep it alive, and hooks a
 * DisplayMetricsCache to the system DisplayManager so it receives display change callbacks.
 */
package unnamed;

import android.app.Application;
import android.hardware.display.DisplayManager;

import java.lang.ref.WeakReference;

public final class DisplayTracker {
  public final DisplayMetricsCache displayListener = new DisplayMetricsCache();
  public final WeakReference appRef;

  public DisplayTracker(final Application application) {
    this.appRef = new WeakReference(application);
    if (displayListener.displayManager == null) {
      displayListener.displayManager = (DisplayManager) application.getApplicationContext().getSystemService("display");
      // A null handler makes the DisplayManager deliver callbacks on the calling thread's looper.
      displayListener.displayManager.registerDisplayListener(displayListener, null);
    }
  }
}
