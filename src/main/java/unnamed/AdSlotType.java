package unnamed;

/**
 * Type of an ad slot. The wire numbers of these constants are unknown, so this enum has none:
 * it holds only the constants the code names. Users that read a number stay out.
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
    SLOT_TYPE_SEQUENCE_ITEM_AD_SELECTION
}
