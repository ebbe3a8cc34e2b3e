package unnamed;

/**
 * Id of a single settings item (audio track selection, remind me later, ...); settings deep links
 * name their target item with it, SETTING_ITEM_ID_UNKNOWN when they target none. The proto numbers
 * of these values appear nowhere in the tree, so this enum has none (no number, nothing of it on the
 * wire); only the constants that the tree names are here. Users that read a number stay out.
 */
public enum SecondaryEnum {
    SETTING_ITEM_ID_UNKNOWN,
    AUDIO_TRACK_SELECTION,
    AUDIO_TRACK_SELECTION_SIGN_OUT,
    UNPLUGGED_LENSES_FANTASY_ACCOUNT_LINKING,
    UNPLUGGED_REMIND_ME_LATER_OF_BASE
}
