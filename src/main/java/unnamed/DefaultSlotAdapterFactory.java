/*
 * Creates a plain DefaultSlotAdapter for any listener and slot, with no matching check, through
 * one shared instance.
 */
package unnamed;

public final class DefaultSlotAdapterFactory implements AdapterFactory {
  public static final DefaultSlotAdapterFactory instance = new DefaultSlotAdapterFactory();

  @Override
  public final SlotAdapter createAdapter(SlotListener listener, AbstractAdSlot slot) {
    return new DefaultSlotAdapter(listener, slot);
  }
}
