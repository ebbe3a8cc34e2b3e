/*
 * Holds the audio track selection setting ids as decimal strings of their SecondaryEnum numbers,
 * computed once when the class initializes.
 */
package unnamed;

public final class SettingIds {
    public static final String AUDIO_TRACK_SELECTION_KEY;
    public static final String AUDIO_TRACK_SIGN_OUT_KEY;

    static {
        AUDIO_TRACK_SELECTION_KEY = Integer.toString(SecondaryEnum.AUDIO_TRACK_SELECTION.number);
        AUDIO_TRACK_SIGN_OUT_KEY = Integer.toString(SecondaryEnum.AUDIO_TRACK_SELECTION_SIGN_OUT.number);
    }
}
