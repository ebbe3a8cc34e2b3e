/*
 * Protobuf enum of user preference keys, each holding its wire number from 0 through 8, which
 * getNumber returns.
 */
package unnamed;

import com.google.protobuf.Internal.EnumLite;

public enum UserPreferenceKey implements EnumLite
{
    UNKNOWN(0),
    NEVER_ASK_RECORD_AUDIO_AGAIN(1),
    HAS_REQUESTED_RECORD_AUDIO_PERMISSION(2),
    NEVER_ASK_LOCATION_AGAIN(3),
    HAS_SHOWN_APP_TOUR_KEY(4),
    HAS_SEEN_HIGHLIGHTS_AUTOPLAY_PROMPT(5),
    WATCH_ON_YOUTUBE_DIALOG_SHOWN(6),
    HINT_ID_KEY(7),
    HAS_ACCESS_TO_OFFLINE_DVR(8);

    public final int value;

    private UserPreferenceKey(final int value) {
        this.value = value;
    }

    /**
     * Returns the number rather than the constant name, so HINT_ID_KEY prints as 7.
     */
    @Override
    public final String toString() {
        return Integer.toString(this.value);
    }

    @Override
    public final int getNumber() {
        return this.value;
    }
}
