/*
 * Callbacks reporting a slot as ready, ended, or failed with an error and a code.
 */
package unnamed;

public interface SlotListener {
  void onSlotReady(AbstractAdSlot slot);
  void onSlotEnded(AbstractAdSlot slot);
  void onSlotError(AbstractAdSlot slot, SlotError error, int code);
}
