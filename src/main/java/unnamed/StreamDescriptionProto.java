package unnamed;

/**
 * The description message of a format stream (its value tells formats of different streams
 * apart: PlayerResponseModelImpl.hasMultipleStreams counts the distinct values through
 * StreamDescriptionFunction); a format without one is judged by the default instance.
 * Not on the wire: numbers unknown. Its message info lists no fields, so nothing is read from or
 * written to the wire; the field below is a plain Java field, not in the message info.
 */
public final class StreamDescriptionProto extends FieldlessMessage {
    public static final StreamDescriptionProto DEFAULT_INSTANCE;

    /** Not on the wire: number unknown. */
    public String value = "";

    static {
        final StreamDescriptionProto defaultInstance = new StreamDescriptionProto();
        registerDefaultInstance(StreamDescriptionProto.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private StreamDescriptionProto() {
    }

    @Override
    protected StreamDescriptionProto defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected StreamDescriptionProto newInstance() {
        return new StreamDescriptionProto();
    }
}
