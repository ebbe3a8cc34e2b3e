package unnamed;

import java.util.Map;

public final class ConverterRegistryFactory2 implements Provider2 {
  private final InjectProvider contextProviderSource;
  private final InjectProvider converterMapSource;

  public ConverterRegistryFactory2(InjectProvider contextProviderSource,
      InjectProvider converterMapSource) {
    this.contextProviderSource = contextProviderSource;
    this.converterMapSource = converterMapSource;
  }

  @Override
  public final Object get() {
    ItemProvider3 contextProvider = (ItemProvider3) this.contextProviderSource.get();
    // The converter map source must be an AbstractProviderMap, and its map is read directly rather than
    // through get(). The context provider is fetched anew on every call.
    Map converters = ((AbstractProviderMap) converterMapSource).map;
    return new ConverterRegistry3(contextProvider, converters);
  }
}
