/*
 * Each get() call builds a new BackPressHandler2 from the activity supplied by activityProvider; a
 * supplied object that is not a FragmentActivity throws ClassCastException.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;
/**
 * Provider for {@link BackPressHandler2}.
 */
public final class BackPressHandlerProvider implements Provider2 {
  private final InjectProvider activityProvider;

  public BackPressHandlerProvider(InjectProvider activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public final Object get() {
    return new BackPressHandler2((FragmentActivity) activityProvider.get());
  }
}
