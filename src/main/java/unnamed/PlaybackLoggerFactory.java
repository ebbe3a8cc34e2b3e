package unnamed;

public final class PlaybackLoggerFactory implements Provider2 {
  public final Provider3 provider;

  public PlaybackLoggerFactory(Provider3 provider) {
    this.provider = provider;
  }

  @Override
  public final Object get() {
    // The delegate must be assigned before get(), or this throws IllegalStateException.
    Provider3 delegate = ((DelegatingHolder) this.provider).delegate;
    if (delegate == null) {
      throw new IllegalStateException();
    }
    ClientEventLogger sender = (ClientEventLogger) delegate.get();
    return new PlaybackLogger(sender);
  }
}
