/*
 * Runs the critical startup stage: first the AppInitializer from startupTask, then the component's
 * NetInitializer, so if the first call throws, the second does not run.
 */
package unnamed;

import com.google.android.apps.youtube.unplugged.application.UnpluggedApplicationImpl;

public final class CriticalInitTask implements Runnable {
  public final UnpluggedApplicationImpl application;

  public CriticalInitTask(UnpluggedApplicationImpl application) {
    super();
    this.application = application;
  }

  @Override
  public final void run() {
    ((AppInitializer) this.application.startupTask.get()).initCritical();
    this.application.component().netInitializer().initCritical();
  }
}
