package unnamed;

/**
 * Marks an ad slot class with the slot type it handles and the value types its slot carries.
 */
public @interface SlotHandler {
  AdSlotType slotType();

  Class[] valueTypes();
}
