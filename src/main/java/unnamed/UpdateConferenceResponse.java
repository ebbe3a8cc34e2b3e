package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * The response of the "update_conference" endpoint.
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is read from or
 * written to the wire, and callers get the class, its default instance, builder and parser.
 * Not on the wire (numbers unknown): bitField0, responseContext, playerInfo. They are plain Java fields, not in
 * the message info, that parsing leaves at their defaults, so readers fall back to the sub-messages' default
 * instances.
 */
public final class UpdateConferenceResponse extends FieldlessMessage {
    public static final UpdateConferenceResponse DEFAULT_INSTANCE;

    /** Not on the wire: presence bits of the fields below (bit 2: playerInfo). */
    public int bitField0;
    /** Not on the wire: number unknown. */
    public ResponseContext responseContext;
    /** Not on the wire: number unknown. */
    public PlayerInfoProto playerInfo;

    static {
        final UpdateConferenceResponse defaultInstance = new UpdateConferenceResponse();
        registerDefaultInstance(UpdateConferenceResponse.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private UpdateConferenceResponse() {
    }

    public static UpdateConferenceResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected UpdateConferenceResponse defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected UpdateConferenceResponse newInstance() {
        return new UpdateConferenceResponse();
    }

    @Override
    protected GeneratedMessageLite.Builder newBuilder() {
        return new UpdateConferenceResponseBuilder();
    }
}
