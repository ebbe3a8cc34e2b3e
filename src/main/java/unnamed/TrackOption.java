package unnamed;

/**
 * One selectable caption track: the id of the subtitle track it stands for, its language code and
 * whether it is enabled.
 */
public final class TrackOption {
    public final String trackId;
    public final String languageCode;
    public final boolean enabled;

    public TrackOption(String trackId, String languageCode, boolean enabled) {
        this.trackId = trackId;
        this.languageCode = languageCode;
        this.enabled = enabled;
    }
}
