package unnamed;

import com.google.protobuf.Internal.ProtobufList;

/**
 * The URL endpoint message, carried on a Command under extension 49679253 (UrlEndpointOuterClass.urlEndpoint).
 * Its field numbers appear nowhere in the tree, so its message info lists no fields.
 * Not on the wire (numbers unknown): url, target, commands. They are plain Java fields, not in the message
 * info, that stay at their defaults: an empty url, target 0 and no follow-up commands.
 */
public final class UrlEndpoint extends FieldlessMessage {
    public static final UrlEndpoint defaultInstance;

    /** Not on the wire: number unknown. */
    public String url = "";
    /** Not on the wire: number unknown. The UrlTarget number. */
    public int target;
    /** Not on the wire: number unknown. Commands to run when the opened link returns. */
    public ProtobufList commands = emptyProtobufList();

    static {
        final UrlEndpoint instance = new UrlEndpoint();
        defaultInstance = instance;
        registerDefaultInstance(UrlEndpoint.class, instance);
    }

    private UrlEndpoint() {
    }

    @Override
    protected UrlEndpoint defaultInstance() {
        return defaultInstance;
    }

    @Override
    protected UrlEndpoint newInstance() {
        return new UrlEndpoint();
    }
}
