/*
 * Supplies AdBreakResponseLayoutAdapterFactory instances: each get call builds a new factory
 * around the same two stored providers and caches nothing.
 */
package unnamed;

public final class AdBreakResponseLayoutAdapterFactoryProvider implements Provider2 {
  private final InjectProvider adFactoryProvider;
  private final InjectProvider layoutDependenciesProvider;

  public AdBreakResponseLayoutAdapterFactoryProvider(InjectProvider adFactoryProvider, InjectProvider layoutDependenciesProvider) {
    this.adFactoryProvider = adFactoryProvider;
    this.layoutDependenciesProvider = layoutDependenciesProvider;
  }

  @Override
  public final Object get() {
    return new AdBreakResponseLayoutAdapterFactory(this.adFactoryProvider, this.layoutDependenciesProvider);
  }
}
