package unnamed;

/**
 * Type of an ad layout (media, media break, forecasting, companion, ...). Only the constants that
 * the tree names are here. The proto numbers of these values appear nowhere in the tree, so the
 * constants are numbered from 0 in the order the tree names them (the order below): number is the
 * constant's position; forNumber maps a number back (null for a number with no constant).
 */
public enum LayoutType {
    LAYOUT_TYPE_UNSPECIFIED,
    LAYOUT_TYPE_AD_BREAK_RESPONSE,
    LAYOUT_TYPE_AD_MEDIA_CONTROLS_BAR,
    LAYOUT_TYPE_COMPANION,
    LAYOUT_TYPE_COMPOSITE_PLAYER_BYTES,
    LAYOUT_TYPE_DISCOVERY_PLAYBACK_TRACKER,
    LAYOUT_TYPE_FORECASTING,
    LAYOUT_TYPE_MEDIA,
    LAYOUT_TYPE_MEDIA_BREAK,
    LAYOUT_TYPE_MEDIA_LAYOUT_PLAYER_OVERLAY,
    LAYOUT_TYPE_MEDIA_LAYOUT_PLAYER_OVERLAY_LIGHTWEIGHT,
    LAYOUT_TYPE_THROTTLED_AD_BREAK_RESPONSE;

    /** The constant's number: its position in the order above, from 0 (see the class comment). */
    public final int number = ordinal();

    /** The constant with the given number, or null when there is none. */
    public static LayoutType forNumber(int number) {
        LayoutType[] values = values();
        return number >= 0 && number < values.length ? values[number] : null;
    }
}
