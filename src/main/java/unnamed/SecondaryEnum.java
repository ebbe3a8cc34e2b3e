package unnamed;

/**
 * Id of a single settings item (audio track selection, remind me later, ...); settings deep links
 * name their target item with it, SETTING_ITEM_ID_UNKNOWN when they target none. Only the constants
 * that the tree names are here. Their proto numbers appear nowhere in the tree, so they are numbered
 * from 0 in the order the tree names them (number is the ordinal).
 */
public enum SecondaryEnum {
    SETTING_ITEM_ID_UNKNOWN,
    AUDIO_TRACK_SELECTION,
    AUDIO_TRACK_SELECTION_SIGN_OUT,
    UNPLUGGED_LENSES_FANTASY_ACCOUNT_LINKING,
    UNPLUGGED_REMIND_ME_LATER_OF_BASE;

    /** Numbered from 0 in the order above; see the class comment. */
    public final int number = ordinal();

    /** The constant with the given number, or null when there is none. */
    public static SecondaryEnum forNumber(int number) {
        SecondaryEnum[] values = values();
        return number >= 0 && number < values.length ? values[number] : null;
    }
}
