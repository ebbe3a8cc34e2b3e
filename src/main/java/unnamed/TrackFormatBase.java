package unnamed;

/**
 * A candidate format the adaptive track selectors rank: its bitrate, its size, its resolution
 * tier and its label.
 */
public abstract class TrackFormatBase {

    public abstract int getBitrate();

    public abstract int getHeight();

    public abstract int getWidth();

    /** The resolution tier of the format, the same for both orientations of one size. */
    public abstract int getPixelRank();

    /** The label of the format, never null. */
    public abstract String getLabel();
}
