/*
 * Builds a new ActionResolverImpl on each get call. It resolves the time range provider, the
 * tracker registry, the processor map and the resolver map from their injected providers at that
 * moment. The two map providers are read through ProviderMapResolver.get rather than
 * InjectProvider.get. Whether calls share a time range provider or registry depends on what the
 * injected providers return.
 */
package unnamed;

import java.util.Map;

public final class ActionResolverImplFactory implements Provider2 {
  private final InjectProvider timeRangeProvider;
  private final InjectProvider trackerRegistryProvider;
  private final InjectProvider commandProcessorsProvider;
  private final InjectProvider resolversProvider;

  public ActionResolverImplFactory(final InjectProvider timeRangeProvider, final InjectProvider trackerRegistryProvider, final InjectProvider commandProcessorsProvider, final InjectProvider resolversProvider) {
    this.timeRangeProvider = timeRangeProvider;
    this.trackerRegistryProvider = trackerRegistryProvider;
    this.commandProcessorsProvider = commandProcessorsProvider;
    this.resolversProvider = resolversProvider;
  }

  @Override
  public final Object get() {
    final TimeRangeProvider timeRangeProvider = (TimeRangeProvider) this.timeRangeProvider.get();
    final LensTrackerRegistry trackerRegistry = (LensTrackerRegistry) this.trackerRegistryProvider.get();
    // Both map providers must be ProviderMapResolver instances, or these casts throw ClassCastException.
    final Map commandProcessors = ((ProviderMapResolver) this.commandProcessorsProvider).get();
    final Map resolvers = ((ProviderMapResolver) this.resolversProvider).get();
    return new ActionResolverImpl(timeRangeProvider, trackerRegistry, commandProcessors, resolvers);
  }
}
