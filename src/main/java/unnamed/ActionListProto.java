package unnamed;

import com.google.protobuf.Internal.ProtobufList;

/**
 * A list of action entries, each a message with one populated variant. Not on the wire (numbers
 * unknown): its field numbers appear nowhere in the tree, so its message info lists no fields.
 */
public final class ActionListProto extends FieldlessMessage {
    public static final ActionListProto DEFAULT_INSTANCE;

    /** The entries, in order. */
    public ProtobufList items = emptyProtobufList();

    static {
        final ActionListProto instance = new ActionListProto();
        registerDefaultInstance(ActionListProto.class, DEFAULT_INSTANCE = instance);
    }

    private ActionListProto() {
    }

    @Override
    protected ActionListProto defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected ActionListProto newInstance() {
        return new ActionListProto();
    }
}
