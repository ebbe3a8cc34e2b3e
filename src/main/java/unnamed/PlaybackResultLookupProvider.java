package unnamed;

public final class PlaybackResultLookupProvider implements Provider2 {
  private final ProviderRef provider;

  public PlaybackResultLookupProvider(ProviderRef provider) {
    this.provider = provider;
  }

  @Override
  public final Object get() {
    // Returns a new lookup on each call. The registry is resolved later, inside apply.
    return new PlaybackResultLookup(provider);
  }
}
