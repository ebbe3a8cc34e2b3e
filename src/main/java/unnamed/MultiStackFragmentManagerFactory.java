package unnamed;

/** Factory for the {@link MultiStackFragmentManager}. */
public final class MultiStackFragmentManagerFactory implements Provider2 {
  private final Provider sessionProvider;
  private final Provider activityProvider;
  private final Provider listenerProvider;

  public MultiStackFragmentManagerFactory(Provider sessionProvider, Provider activityProvider, Provider stackListenerProvider) {
     this.sessionProvider = sessionProvider;
     this.activityProvider = activityProvider;
     this.listenerProvider = stackListenerProvider;
  }

  @Override
  public final Object get() {
    // The session is requested but not used here.
    sessionProvider.get();
    FragmentManager2 supportFragmentManager =
        ((HostActivity) ((ActivityFactory) activityProvider).activityProvider.get()).getSupportFragmentManager();
    StackListener listener = (StackListener) listenerProvider.get();
    // Each get() builds a new manager with its own stacks and tag counter.
    return new MultiStackFragmentManager(supportFragmentManager, listener);
  }
}
