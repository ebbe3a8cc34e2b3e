package unnamed;

import android.app.Application;
import android.os.SystemClock;

/**
 * Process-wide record of the application's start: when the application class was first loaded
 * (set by BaseUnpluggedApplication's static block) and when its injection ran.
 */
public final class StartupTracker {
  public static final StartupTracker INSTANCE = new StartupTracker();

  public volatile StartTimestamp applicationStart;
  public volatile StartTimestamp applicationCreated;

  private StartupTracker() {}

  /** Records the first call only; later calls (a repeated injectAndInitialize) keep it. */
  public void onApplicationCreated(Application application) {
    if (this.applicationCreated == null) {
      this.applicationCreated =
          new StartTimestamp(SystemClock.elapsedRealtime(), SystemClock.uptimeMillis());
    }
  }
}
