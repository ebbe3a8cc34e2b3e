package unnamed;

/**
 * Each get builds a new BelowPlayerSlotAdapterFactory, and each such factory adds itself to the
 * listener set.
 */
public final class SlotAdapterFactoryProvider implements bugp {
  private final bugu listRegistryProvider;
  private final bugu loggerProvider;
  private final bugu registryProvider;

  public SlotAdapterFactoryProvider(
      bugu listRegistryProvider, bugu loggerProvider, bugu registryProvider) {
    this.listRegistryProvider = listRegistryProvider;
    this.loggerProvider = loggerProvider;
    this.registryProvider = registryProvider;
  }

  @Override
  public final Object get() {
    AdListenerSet listenerSet = (AdListenerSet) listRegistryProvider.get();
    ControlFlowLog logger = (ControlFlowLog) loggerProvider.get();
    AdTriggerRegistry registry = (AdTriggerRegistry) registryProvider.get();
    return new BelowPlayerSlotAdapterFactory(listenerSet, registry);
  }
}
