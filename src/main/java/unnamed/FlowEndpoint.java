package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * A Command endpoint that carries the index of the pager item to select (FlowEndpointCommandResolver
 * reads it). Its field numbers appear nowhere in the tree, so its message info lists no fields:
 * nothing is read from or written to the wire. The extension's field number appears nowhere either;
 * flowEndpoint stays null until it is known.
 */
public final class FlowEndpoint extends FieldlessMessage {
    public static final FlowEndpoint DEFAULT_INSTANCE;

    /** The Command extension that carries a FlowEndpoint. */
    public static GeneratedMessageLite.GeneratedExtension flowEndpoint;

    /** Not on the wire: number unknown. The index of the item to select. */
    public int index;

    static {
        FlowEndpoint instance = new FlowEndpoint();
        registerDefaultInstance(FlowEndpoint.class, DEFAULT_INSTANCE = instance);
    }

    private FlowEndpoint() {
    }

    @Override
    protected FlowEndpoint defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected FlowEndpoint newInstance() {
        return new FlowEndpoint();
    }
}
