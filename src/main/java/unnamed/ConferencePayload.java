package unnamed;

/**
 * A conference signalling payload, a oneof: case 1 a local session description, case 2 the
 * remote description (both strings), case 3 participant data (bytes).
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is read from or
 * written to the wire, and callers get the class, its default instance, builder and parser.
 */
public final class ConferencePayload extends FieldlessMessage {
    public static final ConferencePayload DEFAULT_INSTANCE;

    static {
        final ConferencePayload defaultInstance = new ConferencePayload();
        registerDefaultInstance(ConferencePayload.class, DEFAULT_INSTANCE = defaultInstance);
    }

    /** Which case payload holds (0 none). Not on the wire: numbers unknown. */
    public int payloadCase;
    /** The value of the case payloadCase names. Not on the wire: numbers unknown. */
    public Object payload;

    private ConferencePayload() {
    }

    public static ConferencePayload getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected ConferencePayload defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected ConferencePayload newInstance() {
        return new ConferencePayload();
    }

    @Override
    protected com.google.protobuf.GeneratedMessageLite.Builder newBuilder() {
        return new ConferencePayloadBuilder();
    }
}
