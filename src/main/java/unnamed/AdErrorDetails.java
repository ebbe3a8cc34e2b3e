package unnamed;

/**
 * The codes of an ad error, as ErrorMacrosConverter reports them in decimal.
 */
public final class AdErrorDetails {
    public int errorCode;
    public int youtubeErrorCode;
    public int internalId;
}
