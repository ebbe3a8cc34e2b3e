/*
 * Shared state for the pause and resume runnables: an enabled flag, a main-looper handler created
 * on first use, and three sub-components built from the same AppComponents.
 */
package unnamed;

import android.os.Handler;

public final class ScreenTrackingComponent extends BaseComponent {

    public boolean enabled = true;
    public Handler handler;
    public final SessionTimer sessionTimer;
    public final ScreenTimeTracker screenTimer;
    protected final BackgroundTaskComponent pauseTracker;
    

    public ScreenTrackingComponent(AppComponents appComponents) {
      super(appComponents);
      sessionTimer = new SessionTimer(appComponents);
      screenTimer = new ScreenTimeTracker(appComponents);
      pauseTracker = new BackgroundTaskComponent(appComponents);
    }

    @Override
    protected final boolean onInitialize() {
        return false;
    }
  
}
