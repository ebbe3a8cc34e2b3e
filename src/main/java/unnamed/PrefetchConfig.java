/*
 * Bundles what MessageDispatchTask reads: a resolver from messages to entries, a provider of
 * listener sets, an arbiter and a feature value.
 */
package unnamed;

import javax.inject.Provider;

public final class PrefetchConfig {
  /**
   * DEFAULT resolves every message to an empty list and supplies an empty listener set, so
   * dispatch under it reaches no listener.
   */
  public static final PrefetchConfig DEFAULT = new PrefetchConfig(new EmptyListResolver(), new EmptySetProvider(), NoOpConcurrencyArbiter.INSTANCE, ArbiterFeature.PREFETCH_SERVICES);
  public final EntryResolver entryResolver;
  public final Provider listenersProvider;
  public final ConcurrencyArbiter errorHandler;
  public final ArbiterFeature priority;

  public PrefetchConfig(EntryResolver entryResolver, Provider listenersProvider, ConcurrencyArbiter errorHandler, ArbiterFeature priority) {
    this.entryResolver = entryResolver;
    this.listenersProvider = listenersProvider;
    this.errorHandler = errorHandler;
    this.priority = priority;
  }

}
