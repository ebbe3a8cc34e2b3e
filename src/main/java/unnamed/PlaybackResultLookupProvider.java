/*
 * Creates a new PlaybackResultLookup over the stored provider on each get. The registry is
 * resolved only when the lookup is applied.
 */
package unnamed;

public final class PlaybackResultLookupProvider implements Provider2 {
  private final InjectProvider provider;

  public PlaybackResultLookupProvider(InjectProvider provider) {
    this.provider = provider;
  }

  @Override
  public final Object get() {
    return new PlaybackResultLookup(provider);
  }
}
