package unnamed;

/**
 * Type of an ad layout (media, media break, forecasting, companion, ...). The proto numbers of these
 * values appear nowhere in the tree, so this enum has none (no number, nothing of it on the wire);
 * only the constants that the tree names are here. Users that read a number or an ordinal stay out.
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
    LAYOUT_TYPE_THROTTLED_AD_BREAK_RESPONSE
}
