package unnamed;

import java.util.Map;

/**
 * Resolves all four dependencies on each get() and builds a new ActionResolverImpl from them.
 */
public final class ActionResolverImplFactory implements bugp {
  private final bugu timeRangeProvider;
  private final bugu trackerRegistryProvider;
  private final bugu commandProcessorsProvider;
  private final bugu resolversProvider;

  public ActionResolverImplFactory(final bugu timeRangeProvider, final bugu trackerRegistryProvider, final bugu commandProcessorsProvider, final bugu resolversProvider) {
    this.timeRangeProvider = timeRangeProvider;
    this.trackerRegistryProvider = trackerRegistryProvider;
    this.commandProcessorsProvider = commandProcessorsProvider;
    this.resolversProvider = resolversProvider;
  }

  @Override
  public final Object get() {
    final TimeRangeProvider timeRangeProvider = (TimeRangeProvider) this.timeRangeProvider.get();
    final LensTrackerRegistry trackerRegistry = (LensTrackerRegistry) this.trackerRegistryProvider.get();
    // Both map providers must be bugs instances, or these casts throw ClassCastException.
    final Map commandProcessors = ((bugs) this.commandProcessorsProvider).get();
    final Map resolvers = ((bugs) this.resolversProvider).get();
    return new ActionResolverImpl(timeRangeProvider, trackerRegistry, commandProcessors, resolvers);
  }
}
