/*
 * Creates a new MediaCardConverter on each get, passing it the LiteConverterUtil resolved from the
 * injected provider.
 */
package unnamed;

public final class MediaCardConverterProvider implements Provider2 {
  private final InjectProvider converterUtilProvider;

  public MediaCardConverterProvider(final InjectProvider provider) {
    this.converterUtilProvider = provider;
  }

  @Override
  public final Object get() {
    final LiteConverterUtil converterUtil = (LiteConverterUtil) converterUtilProvider.get();
    return new MediaCardConverter(converterUtil);
  }
}
