package unnamed;

import androidx.fragment.app.FragmentActivity;

/**
 * The activity graph's (ActivityBindings') provider of the activity as a FragmentActivity, which
 * FragmentManagerFactory reads the support fragment manager from.
 */
public final class FragmentActivityFactory implements Provider2 {
  public final InjectProvider activityProvider;

  public FragmentActivityFactory(InjectProvider activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public final Object get() {
    return (FragmentActivity) activityProvider.get();
  }
}
