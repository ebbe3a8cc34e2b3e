package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * An endpoint that opens a panel: its params and the video it is for. Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is
 * read from or written to the wire.
 */
public final class PanelEndpoint extends FieldlessMessage {
    public static final PanelEndpoint DEFAULT_INSTANCE;

    /** Not on the wire: presence bits; 1 params. */
    public int bitField0;
    /** Not on the wire: presence bits; 0x4000 videoReference. */
    public int bitField1;
    /** Not on the wire: number unknown. */
    public String params = "";
    /** Not on the wire: number unknown. */
    public VideoReference videoReference;

    static {
        PanelEndpoint instance = new PanelEndpoint();
        registerDefaultInstance(PanelEndpoint.class, DEFAULT_INSTANCE = instance);
    }

    private PanelEndpoint() {
    }

    @Override
    protected PanelEndpoint defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected PanelEndpoint newInstance() {
        return new PanelEndpoint();
    }

    @Override
    protected GeneratedMessageLite.Builder newBuilder() {
        return new PanelEndpointBuilder();
    }
}
