/*
 * Resolves three injected dependencies on every get() call and builds a new
 * BelowPlayerSlotAdapterFactory from the listener set and registry. Each call therefore adds
 * another factory to that set.
 */
package unnamed;

public final class SlotAdapterFactoryProvider implements Provider2 {
  private final InjectProvider listRegistryProvider;
  private final InjectProvider loggerProvider;
  private final InjectProvider registryProvider;

  public SlotAdapterFactoryProvider(
      InjectProvider listRegistryProvider, InjectProvider loggerProvider, InjectProvider registryProvider) {
    this.listRegistryProvider = listRegistryProvider;
    this.loggerProvider = loggerProvider;
    this.registryProvider = registryProvider;
  }

  @Override
  public final Object get() {
    // Each cast assumes its provider yields the expected type; a mismatch throws
    // ClassCastException.
    SetHolder listenerSet = (SetHolder) listRegistryProvider.get();
    ControlFlowLog logger = (ControlFlowLog) loggerProvider.get();
    AdTriggerRegistry registry = (AdTriggerRegistry) registryProvider.get();
    return new BelowPlayerSlotAdapterFactory(listenerSet, registry);
  }
}
