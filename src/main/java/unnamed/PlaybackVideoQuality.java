package unnamed;

/**
 * The video quality setting a viewer chose: data saver, higher quality, a fixed resolution from
 * the advanced menu, or UNKNOWN when none is set. The proto numbers of these values appear nowhere
 * in the tree, so this enum has none (no number, nothing of it on the wire); only the constants
 * that the tree names are here. Users that read a number stay out. Nothing reads the ordinals.
 */
public enum PlaybackVideoQuality {
    VIDEO_QUALITY_SETTING_UNKNOWN,
    VIDEO_QUALITY_SETTING_HIGHER_QUALITY,
    VIDEO_QUALITY_SETTING_DATA_SAVER,
    VIDEO_QUALITY_SETTING_ADVANCED_MENU
}
