/*
 * Creates an ActionSchemas from three injected providers, reading the schema and fallback values
 * through each ProviderHolder13's inner provider.
 */
package unnamed;

import j$.util.Optional;

public final class ActionSchemasProvider implements Provider2 {
  private final InjectProvider configProvider;
  private final InjectProvider schemaProvider;
  private final InjectProvider fallbackProvider;

  public ActionSchemasProvider(InjectProvider configProvider, InjectProvider schemaProvider, InjectProvider fallbackProvider) {
    this.configProvider = configProvider;
    this.schemaProvider = schemaProvider;
    this.fallbackProvider = fallbackProvider;
  }

  @Override
  public final Object get() {
    // Optional.of rejects null, so both inner providers must return non-null values; every get
    // call builds a new instance.
    return new ActionSchemas(
        (LoadingConfigSource)this.configProvider.get(),
        Optional.of(((ProviderHolder13)this.schemaProvider).provider.get()),
        Optional.of(((ProviderHolder13)this.fallbackProvider).provider.get()));
  }
}
