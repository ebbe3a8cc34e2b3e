package unnamed;

/**
 * Activatable ad item giving a title, URL, width, height and bitrate, all from subclasses.
 */
public abstract class StreamInfo implements AdActivatable {
    public abstract String getTitle();

    public abstract String getUrl();

    public abstract int getWidth();

    public abstract int getHeight();

    public abstract int getBitrate();
}
