package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MapFieldLite;

/**
 * The request that opens a web view: its use case, target, state key, message handlers, ad state
 * and the commands run on open, load and error.
 * Not on the wire (numbers unknown): its field numbers appear nowhere in the tree, so its message
 * info lists no fields and every field below is a plain Java field that stays at its default.
 * The readers test two cases of the target oneof, 1 (the URL target message) and 14 (a plain URL
 * string); the URL target message is not in the tree, so the oneof is not on the wire either.
 */
public final class WebViewRequest extends FieldlessMessage {
    public static final WebViewRequest DEFAULT_INSTANCE;

    /** Presence bits: 0x80 onOpenCommand, 0x100 command, 0x4000 onErrorCommand, 0x200000 onLoadCommand. */
    public int bitField0;
    /** The use case's enum number. */
    public int useCase;
    /** Set case of the target oneof (0 when none). */
    public int targetCase;
    public Object target;
    /** Whether the URL is loaded through the signed-in account's credentials. */
    public boolean requiresAccount;
    /** Command whose URL goes to the result callback once the page is ready (bit 0x100). */
    public Command command;
    public Command onOpenCommand;
    public Command onLoadCommand;
    public Command onErrorCommand;
    public String stateKey = "";
    public int chromeMode;
    /** The ad state the web view was opened for. */
    public AdStateProto adState;
    public MapFieldLite messageHandlers = MapFieldLite.emptyMapField();

    static {
        final WebViewRequest defaultInstance = new WebViewRequest();
        registerDefaultInstance(WebViewRequest.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private WebViewRequest() {
    }

    public static WebViewRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected WebViewRequest defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected WebViewRequest newInstance() {
        return new WebViewRequest();
    }

    @Override
    protected GeneratedMessageLite.Builder newBuilder() {
        return new WebViewRequestBuilder();
    }

    /** No-argument builder; all starting state comes from DEFAULT_INSTANCE. */
    public static final class WebViewRequestBuilder extends FieldlessMessage.FieldlessBuilder {
        public WebViewRequestBuilder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
