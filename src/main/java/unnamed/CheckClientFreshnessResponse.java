package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * The response of the client-freshness check (FreshnessRequest parses into it).
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is read from or
 * written to the wire, and callers get the class, its default instance, builder and parser.
 * Not on the wire (numbers unknown): bitField0, options (the response context), payload. They are plain Java fields,
 * not in the message info; options stays null, so readers fall back to ResponseContext.DEFAULT_INSTANCE.
 */
public final class CheckClientFreshnessResponse extends FieldlessMessage {
    public static final CheckClientFreshnessResponse DEFAULT_INSTANCE;

    /** Not on the wire: number unknown. Presence bits. */
    public int bitField0;
    /** Not on the wire: number unknown. The response context. */
    public ResponseContext options;
    /** Not on the wire: number unknown. The payload holding the continuation; presence bit 4. */
    public ContinuationPayload payload;

    static {
        final CheckClientFreshnessResponse instance = new CheckClientFreshnessResponse();
        registerDefaultInstance(CheckClientFreshnessResponse.class, DEFAULT_INSTANCE = instance);
    }

    private CheckClientFreshnessResponse() {
    }

    @Override
    protected CheckClientFreshnessResponse defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected CheckClientFreshnessResponse newInstance() {
        return new CheckClientFreshnessResponse();
    }

    @Override
    protected GeneratedMessageLite.Builder newBuilder() {
        return new CheckClientFreshnessResponseBuilder();
    }
}
