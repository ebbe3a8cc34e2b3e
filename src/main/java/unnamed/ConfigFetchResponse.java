package unnamed;

/**
 * The response message of the "config" service call (ConfigRequestProto is its request), read for its
 * response context. Its field numbers appear nowhere in the tree, so its message info lists no fields.
 * Not on the wire (numbers unknown): metadata, the response context. It is a plain Java field, not in
 * the message info, that stays null, so readers fall back to ResponseContext.DEFAULT_INSTANCE.
 */
public final class ConfigFetchResponse extends FieldlessMessage {
    public static final ConfigFetchResponse DEFAULT_INSTANCE;

    /** Not on the wire: number unknown. */
    public ResponseContext metadata;

    static {
        final ConfigFetchResponse defaultInstance = new ConfigFetchResponse();
        registerDefaultInstance(ConfigFetchResponse.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private ConfigFetchResponse() {
    }

    @Override
    protected ConfigFetchResponse defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected ConfigFetchResponse newInstance() {
        return new ConfigFetchResponse();
    }
}
