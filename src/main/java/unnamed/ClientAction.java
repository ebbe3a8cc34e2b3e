package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal.ProtobufList;

/**
 * An offline client action: the element of Playlist's repeated field 3, queued and run by the
 * offline orchestration (OrchestrationActionFactory, OfflineActionDispatcher).
 * Not on the wire: numbers unknown. Its field numbers appear nowhere in the tree, so its message info
 * lists no fields: nothing is read from or written to the wire (a parsed value keeps its bytes as
 * unknown fields), and callers get the class, its default instance, builder and parser.
 * data (the URL-encoded, URL-safe Base64 entity record the orchestration decodes) is a plain Java
 * field, not in the message info.
 */
public final class ClientAction extends FieldlessMessage {
    public static final ClientAction DEFAULT_INSTANCE;

    static {
        final ClientAction defaultInstance = new ClientAction();
        registerDefaultInstance(ClientAction.class, DEFAULT_INSTANCE = defaultInstance);
    }

    public String data = "";
    /** Not on the wire: number unknown. Null when unset; readers fall back to ActionExtension.DEFAULT_INSTANCE. */
    public ActionExtension extension;
    /** Not on the wire: number unknown. The chained actions created after this one. */
    public ProtobufList subActions = emptyProtobufList();

    private ClientAction() {
    }

    @Override
    protected ClientAction defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected ClientAction newInstance() {
        return new ClientAction();
    }

    @Override
    protected GeneratedMessageLite.Builder newBuilder() {
        return new ClientActionBuilder();
    }
}
