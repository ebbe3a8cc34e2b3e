package unnamed;

/**
 * Callbacks an adapter uses to report a slot as ready, ended, or failed with a code.
 */
public interface SlotListener {
  void onSlotReady(AdSlot2 slot);
  void onSlotEnded(AdSlot2 slot);
  void onSlotError(AdSlot2 slot, SlotError error, int code);
}
