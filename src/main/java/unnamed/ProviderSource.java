package unnamed;

/**
 * Provides the transition observer (a PlaybackStateResetter) of the BackgroundTransitioner that
 * the held provider gives; the observer must not be null.
 */
public final class ProviderSource implements Provider2 {
  public final InjectProvider provider;

  public ProviderSource(InjectProvider provider) {
    this.provider = provider;
  }

  @Override
  public final Object get() {
    PlaybackStateResetter resetter = ((BackgroundTransitioner) provider.get()).transitionObserver;
    resetter.getClass();
    return resetter;
  }
}
