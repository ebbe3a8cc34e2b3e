/*
 * Builds a new MultiStackFragmentManager on every get call, from the host activity's support
 * FragmentManager and a TabFragmentSource taken from the listener provider.
 */
package unnamed;

import androidx.fragment.app.FragmentManager;

/** Factory for the {@link MultiStackFragmentManager}. */
public final class MultiStackFragmentManagerFactory implements Provider2 {
  private final InjectProvider sessionProvider;
  private final InjectProvider activityProvider;
  private final InjectProvider listenerProvider;

  public MultiStackFragmentManagerFactory(InjectProvider sessionProvider, InjectProvider activityProvider, InjectProvider stackListenerProvider) {
     this.sessionProvider = sessionProvider;
     this.activityProvider = activityProvider;
     this.listenerProvider = stackListenerProvider;
  }

  @Override
  public final Object get() {
    // The session is requested but not used here.
    sessionProvider.get();
    // activityProvider must be an ActivityFactory whose own activityProvider yields a
    // HostActivity; otherwise these casts throw ClassCastException.
    FragmentManager supportFragmentManager =
        ((HostActivity) ((ActivityFactory) activityProvider).activityProvider.get()).getSupportFragmentManager();
    TabFragmentSource listener = (TabFragmentSource) listenerProvider.get();
    return new MultiStackFragmentManager(supportFragmentManager, listener);
  }
}
