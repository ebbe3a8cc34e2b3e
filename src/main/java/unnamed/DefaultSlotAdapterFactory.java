package unnamed;

public final class DefaultSlotAdapterFactory implements SlotAdapterFactory {
  /**
   * Shared instance; each call creates a new DefaultSlotAdapter.
   */
  public static final DefaultSlotAdapterFactory instance = new DefaultSlotAdapterFactory();

  @Override
  public final SlotAdapter createAdapter(SlotListener listener, AdSlot2 slot) {
    return new DefaultSlotAdapter(listener, slot);
  }
}
