package unnamed;

/**
 * The slot adapter used when a slot has no adapter of its own kind (DefaultSlotAdapterFactory): it has
 * nothing to play, so entering ends the slot at once and exiting reports it ready, as the other
 * adapters report to their listener.
 */
public final class DefaultSlotAdapter implements SlotAdapter {
  public final SlotListener listener;
  public final AbstractAdSlot slot;

  public DefaultSlotAdapter(SlotListener listener, AbstractAdSlot slot) {
    this.listener = listener;
    this.slot = slot;
  }

  @Override
  public void enter2(ValueGetterMap valueGetters) {
    listener.onSlotEnded(slot);
  }

  @Override
  public void exit2() {
    listener.onSlotReady(slot);
  }
}
