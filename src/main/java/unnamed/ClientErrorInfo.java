package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * The client error message that goes with a shown error: the error screens take it next to the
 * throwable (ErrorFragment.showError, PlaybackView.showErrorWithDetails), and its builders put the
 * error's attribute message under presence bit 0x1000.
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is
 * read from or written to the wire, and callers get the class, its default instance, builder and
 * parser.
 */
public final class ClientErrorInfo extends FieldlessMessage {
    public static final ClientErrorInfo defaultInstance;

    static {
        final ClientErrorInfo instance = new ClientErrorInfo();
        registerDefaultInstance(ClientErrorInfo.class, defaultInstance = instance);
    }

    private ClientErrorInfo() {
    }

    public static ClientErrorInfo getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    protected ClientErrorInfo defaultInstance() {
        return defaultInstance;
    }

    @Override
    protected ClientErrorInfo newInstance() {
        return new ClientErrorInfo();
    }

    @Override
    protected GeneratedMessageLite.Builder newBuilder() {
        return new ClientErrorInfoBuilder();
    }
}
