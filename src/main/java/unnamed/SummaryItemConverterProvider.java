/*
 * Builds a SummaryItemConverter on each get(). It reads an EnumMapSource through the injected
 * provider's casts, wraps it in a new PlaybackIconMap, and passes that map to the converter.
 */
package unnamed;

public final class SummaryItemConverterProvider implements Provider2 {
  private final InjectProvider resolverProvider;

  public SummaryItemConverterProvider(InjectProvider resolverProvider) {
    this.resolverProvider = resolverProvider;
  }

  @Override
  public final Object get() {
    EnumMapSource iconMapSource = ((ProfileComponentProvider)((HolderFactory3)this.resolverProvider).provider).get();
    PlaybackIconMap controlResolver = new PlaybackIconMap(iconMapSource);
    return new SummaryItemConverter(controlResolver);
  }
}
