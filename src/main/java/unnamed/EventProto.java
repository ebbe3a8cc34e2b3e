package unnamed;

/**
 * A queued event message (written from its callers; EventProtoParser reads it from bytes through its
 * default instance's parser). Its field numbers appear nowhere in the tree, so its message info lists
 * no fields: nothing is read from or written to the wire, and callers get the class, its default
 * instance, builder and parser.
 */
public final class EventProto extends FieldlessMessage {
    public static final EventProto defaultInstance;

    static {
        final EventProto instance = new EventProto();
        registerDefaultInstance(EventProto.class, defaultInstance = instance);
    }

    private EventProto() {
    }

    @Override
    protected EventProto defaultInstance() {
        return defaultInstance;
    }

    @Override
    protected EventProto newInstance() {
        return new EventProto();
    }
}
