package unnamed;

public final class SlotTypes {

    /**
     * The leading 3 equals the number of slot types listed after it.
     */
    public static final FixedCollection slotTypes = FixedCollection.create(3,
            AdSlotType.SLOT_TYPE_MINI_APP_IN_PLAYER,
            AdSlotType.SLOT_TYPE_IN_PLAYER_ORGANIC_OVERLAY,
            AdSlotType.SLOT_TYPE_SEQUENCE_ITEM_AD_SELECTION);
}
