/*
 * Fetches a BrowseItemRendererConverter from the injected provider on every get call and wraps it
 * in a new OrientationActionConverter. A provider returning any other type causes a
 * ClassCastException.
 */
package unnamed;

/** Factory for {@code OrientationActionConverter} instances. */
public final class OrientationActionConverterFactory implements Provider2 {

  private final InjectProvider itemBuilderProvider;

  public OrientationActionConverterFactory(InjectProvider provider) {
    this.itemBuilderProvider = provider;
  }

  @Override
  public Object get() {
    BrowseItemRendererConverter browseItemRendererConverter = (BrowseItemRendererConverter) itemBuilderProvider.get();
    return new OrientationActionConverter(browseItemRendererConverter);
  }
}
