/*
 * Flushes the application's LogFlusher; logFlusher is a dagger Lazy, so the flusher is created on
 * its first get() and the same instance is returned after that.
 */
package unnamed;

import com.google.android.apps.youtube.unplugged.application.UnpluggedApplicationImpl;

public final class FlushTask implements Runnable {
  public final UnpluggedApplicationImpl application;

  public FlushTask(UnpluggedApplicationImpl application) {
    super();
    this.application = application;
  }

  @Override
  public final void run() {
    dagger.Lazy flusherProvider = this.application.logFlusher;
    ((LogFlusher) flusherProvider.get()).flush();
  }
}
