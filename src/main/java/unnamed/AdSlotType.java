package unnamed;

/**
 * Type of an ad slot. Only the constants the code names are here. The proto numbers of these values
 * appear nowhere in the tree, so the constants are numbered from 0 in the order the tree names them
 * (the order below): number is the constant's position; forNumber maps a number back (null for a
 * number with no constant).
 */
public enum AdSlotType implements SlotType {
    SLOT_TYPE_UNSPECIFIED,
    SLOT_TYPE_IN_PLAYER,
    SLOT_TYPE_BELOW_PLAYER,
    SLOT_TYPE_BELOW_PLAYER_IMMERSIVE,
    SLOT_TYPE_PLAYER_BYTES,
    SLOT_TYPE_PLAYER_BYTES_SEQUENCE_ITEM,
    SLOT_TYPE_AD_BREAK_REQUEST,
    SLOT_TYPE_ADS_WATCH_NEXT_REQUEST,
    SLOT_TYPE_FORECASTING,
    SLOT_TYPE_IN_PLAYER_ORGANIC_OVERLAY,
    SLOT_TYPE_LOCKSCREEN,
    SLOT_TYPE_MINI_APP_IN_PLAYER,
    SLOT_TYPE_PLAYBACK_TRACKING,
    SLOT_TYPE_SEQUENCE_ITEM_AD_SELECTION;

    /** The constant's number: its position in the order above, from 0 (see the class comment). */
    public final int number = ordinal();

    /** The constant with the given number, or null when there is none. */
    public static AdSlotType forNumber(int number) {
        AdSlotType[] values = values();
        return number >= 0 && number < values.length ? values[number] : null;
    }

    /** The same as forNumber, under the name other callers use. */
    public static AdSlotType fromNumber(int number) {
        return forNumber(number);
    }

    /** The same as forNumber, under the name other callers use. */
    public static AdSlotType getAdSlotType(int number) {
        return forNumber(number);
    }
}
