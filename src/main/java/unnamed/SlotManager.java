package unnamed;

/**
 * Told when an ad slot ends (AdSlotTriggerAdapter activates the triggers registered for it).
 */
public interface SlotManager {
  void onAdSlotEnded(AbstractAdSlot adSlot);
}
