/*
 * Runs the non-critical startup stage: the AppInitializer from startupTask first, then the
 * component's NetInitializer, so a throw in the first skips the second.
 */
package unnamed;

import com.google.android.apps.youtube.unplugged.application.UnpluggedApplicationImpl;

public final class NonCriticalInitTask implements Runnable {
  public final UnpluggedApplicationImpl application;

  public NonCriticalInitTask(UnpluggedApplicationImpl application) {
    super();
    this.application = application;
  }

  @Override
  public final void run() {
    ((AppInitializer) this.application.startupTask.get()).initNonCritical();
    this.application.component().netInitializer().initNonCritical();
  }
}
