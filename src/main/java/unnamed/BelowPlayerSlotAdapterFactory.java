/*
 * Builds below-player slot adapters only for slots that SlotMatcher accepts for
 * BelowPlayerSlotAdapter, and hands each adapter the shared trigger registry. The factory adds
 * itself to the injected set while it is being constructed.
 */
package unnamed;

public final class BelowPlayerSlotAdapterFactory implements AdapterFactory {
  private final AdTriggerRegistry registry;

  public BelowPlayerSlotAdapterFactory(SetHolder listenerSet, AdTriggerRegistry registry) {
    this.registry = registry;
    listenerSet.set.add(this);
  }

  @Override
  public final SlotAdapter createAdapter(SlotListener listener, AbstractAdSlot slot) {
    try {
      // A mismatched slot fails here instead of producing an adapter; this exception passes
      // through the catch and is rethrown unchanged.
      if (!SlotMatcher.matches(BelowPlayerSlotAdapter.class, slot)) {
        throw new SlotAdapterException("BelowPlayerSlotAdapterFactory received unsupported metadata");
      }
      AdTriggerRegistry registry = this.registry;
      return new BelowPlayerSlotAdapter(listener, slot, registry);
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  // Rethrows checked exceptions without declaring them.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
