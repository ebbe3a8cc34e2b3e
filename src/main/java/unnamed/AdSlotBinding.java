package unnamed;

/**
 * Binds an ad layout class to the slot type it serves and the value types that slot carries.
 */
public @interface AdSlotBinding {
    AdSlotType slotType();

    Class[] valueTypes();
}
