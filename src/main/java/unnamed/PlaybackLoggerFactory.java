/*
 * Creates a new PlaybackLogger on each get(). The logger wraps the ClientEventLogger behind a
 * DelegatingProvider. If that provider's delegate is null, get() throws IllegalStateException.
 */
package unnamed;

public final class PlaybackLoggerFactory implements Provider2 {
  public final InjectProvider provider;

  public PlaybackLoggerFactory(InjectProvider provider) {
    this.provider = provider;
  }

  @Override
  public final Object get() {
    InjectProvider delegate = ((DelegatingProvider) this.provider).delegate;
    if (delegate == null) {
      throw new IllegalStateException();
    }
    ClientEventLogger sender = (ClientEventLogger) delegate.get();
    return new PlaybackLogger(sender);
  }
}
