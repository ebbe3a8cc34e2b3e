package unnamed;

import android.app.Activity;

/**
 * The activity graph's (ActivityBindings') provider of the activity's window.
 */
public final class WindowFactory implements Provider2 {
  public final InjectProvider activityProvider;

  public WindowFactory(InjectProvider activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public final Object get() {
    return ((Activity) activityProvider.get()).getWindow();
  }
}
