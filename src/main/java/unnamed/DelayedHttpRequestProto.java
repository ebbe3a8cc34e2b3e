package unnamed;

import com.google.protobuf.Internal.IntList;

/**
 * A delayed HTTP request, read for the ids of the header types it may carry. Its field numbers
 * appear nowhere in the tree, so its message info lists no fields.
 * Not on the wire (numbers unknown): headerIds, a plain Java field, not in the message info, that
 * stays at its default, the empty list.
 */
public final class DelayedHttpRequestProto extends FieldlessMessage {
    public static final DelayedHttpRequestProto DEFAULT_INSTANCE;

    static {
        final DelayedHttpRequestProto defaultInstance = new DelayedHttpRequestProto();
        registerDefaultInstance(DelayedHttpRequestProto.class, DEFAULT_INSTANCE = defaultInstance);
    }

    /** Not on the wire: number unknown. */
    public IntList headerIds = emptyIntList();

    private DelayedHttpRequestProto() {
    }

    @Override
    protected DelayedHttpRequestProto defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected DelayedHttpRequestProto newInstance() {
        return new DelayedHttpRequestProto();
    }
}
