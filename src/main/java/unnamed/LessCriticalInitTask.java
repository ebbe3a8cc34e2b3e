/*
 * Runs the less-critical startup stage: the AppInitializer from startupTask first, then the
 * component's NetInitializer, so a throw in the first skips the second.
 */
package unnamed;

import com.google.android.apps.youtube.unplugged.application.UnpluggedApplicationImpl;

public final class LessCriticalInitTask implements Runnable {
  public final UnpluggedApplicationImpl application;

  public LessCriticalInitTask(UnpluggedApplicationImpl application) {
    super();
    this.application = application;
  }

  @Override
  public final void run() {
    ((AppInitializer) this.application.startupTask.get()).initLessCritical();
    this.application.component().netInitializer().initLessCritical();
  }
}
