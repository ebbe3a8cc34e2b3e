package unnamed;

/**
 * The ad progress text values: time remaining, whether ad choices show, and the ad count;
 * AdProgressTextState holds them.
 */
public abstract class AdProgressTextStateBase {
    public AdProgressTextStateBase() {
    }

    public abstract int getTimeRemainingMillis();

    public abstract AdCountMetadata getAdCountMetadata();

    public abstract boolean getShowAdChoices();
}
