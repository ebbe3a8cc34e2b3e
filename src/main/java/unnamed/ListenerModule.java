package unnamed;

/**
 * Provides the state listener (serviceMonitor) of the BackgroundTransitioner that the held delegate
 * gives; the listener must not be null.
 */
public final class ListenerModule implements Provider2 {
  public final InjectProvider delegate;

  public ListenerModule(InjectProvider delegate) {
    this.delegate = delegate;
  }

  @Override
  public final Object get() {
    PlayerStateListener2 listener = ((BackgroundTransitioner) delegate.get()).serviceMonitor;
    listener.getClass();
    return listener;
  }
}
