package unnamed;

/**
 * Identifies a stream format by its itag, xtags and last-modified time.
 */
public abstract class VideoFormatKey {
    public abstract int getItag();

    public abstract String getXtags();

    public abstract long getLmt();
}
