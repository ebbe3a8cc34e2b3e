package unnamed;

/**
 * The ad's caption as the ad UI shows it: its title, its message (subtitle) and its details thumbnail,
 * each possibly null. Built from an ad details or ad overlay renderer and passed to onAdInfo.
 */
public final class AdCaptionInfo {
    public final CharSequence title;
    public final CharSequence message;
    public final Thumbnail details;

    public AdCaptionInfo(CharSequence title, CharSequence message, Thumbnail details) {
        this.title = title;
        this.message = message;
        this.details = details;
    }
}
