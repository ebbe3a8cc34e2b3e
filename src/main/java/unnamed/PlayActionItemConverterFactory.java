/*
 * Each get() builds a new PlaybackIconMap from a ProfileComponentProvider and wraps it in a new
 * PlayActionItemConverter. The casts require resourcesProvider to be an EnumMapSource whose
 * delegate is a ProfileComponentProviderFactory, or get() throws ClassCastException.
 */
package unnamed;

public final class PlayActionItemConverterFactory implements Provider2 {
  private final ProviderFactory resourcesProvider;

  public PlayActionItemConverterFactory(ProviderFactory resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public final Object get() {
    ProfileComponentProvider profileComponentProvider =
        ((ProfileComponentProviderFactory) ((EnumMapSource) resourcesProvider).delegate).get();
    PlaybackIconMap iconMap = new PlaybackIconMap(profileComponentProvider);
    return new PlayActionItemConverter(iconMap);
  }
}
