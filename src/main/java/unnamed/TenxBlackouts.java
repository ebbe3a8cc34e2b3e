package unnamed;

/**
 * TenxStream may hold this as null; equality tolerates that.
 */
public abstract class TenxBlackouts {
    public abstract ThumbnailDetails getChannel();

    public abstract EntryList getRegions();

    public abstract bdgg getEndpoint();

    public abstract boolean isEnabled();
}
