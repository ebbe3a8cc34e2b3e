package unnamed;


/**
 * The po-token config message: the po-token section of the media config (MediaConfig.poTokenConfig,
 * also read as poTokenRequest), read by the po-token providers, generators and token managers.
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is read from or
 * written to the wire, and callers get the class, its default instance, builder and parser.
 * Not on the wire (numbers unknown): all fields below. They are plain Java fields, not in the message info,
 * that stay at their defaults (false, 0, null), so readers see a disabled config.
 */
public final class PoTokenConfig extends FieldlessMessage {
    public static final PoTokenConfig DEFAULT_INSTANCE;

    /** Not on the wire: number unknown. Whether po tokens are minted at all. */
    public boolean enabled;
    /** Not on the wire: number unknown. Whether a failed mint is retried. */
    public boolean retryEnabled;
    /** Not on the wire: number unknown. Whether a failed fetch yields a fallback token. */
    public boolean fallbackOnError;
    /** Not on the wire: number unknown. Whether the Play services version check is skipped. */
    public boolean skipVersionCheck;
    /** Not on the wire: number unknown. Whether a refresh is scheduled after the first mint. */
    public boolean scheduleRefresh;
    /** Not on the wire: number unknown. The raw token mode number. */
    public int mode;
    /** Not on the wire: number unknown. The raw token type number. */
    public int tokenType;
    /** Not on the wire: number unknown. Timeout of the token fetch, in milliseconds. */
    public int fetchTimeoutMillis;
    /** Not on the wire: number unknown. Timeout of the token future, in milliseconds. */
    public int futureTimeoutMillis;
    /** Not on the wire: number unknown. */
    public RetryConfig retryConfig;

    static {
        final PoTokenConfig defaultInstance = new PoTokenConfig();
        registerDefaultInstance(PoTokenConfig.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private PoTokenConfig() {
    }

    @Override
    protected PoTokenConfig defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected PoTokenConfig newInstance() {
        return new PoTokenConfig();
    }
}
