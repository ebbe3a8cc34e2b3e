/*
 * Provider that resolves the Application from the injected source and returns a new DisplayTracker
 * for it on each get().
 */
package unnamed;

import android.app.Application;

public final class DisplayTrackerFactory implements Provider2 {
  private final InjectProvider sessionsProvider;

  public DisplayTrackerFactory(final InjectProvider sessionsProvider) {
    this.sessionsProvider = sessionsProvider;
  }

  @Override
  public final Object get() {
    final Application application = Applications.fromContext(((bufy) sessionsProvider).a.a);
    // Fails with NullPointerException when no Application was resolved, before any tracker is
    // built.
    application.getClass();
    return new DisplayTracker(application);
  }
}
