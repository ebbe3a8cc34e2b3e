package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * The client error message that the settings load consumers build around an ErrorDetails (under
 * presence bit 0x1000) and hand to their error listener; ErrorFragment.showError takes it next to
 * the throwable.
 * Not on the wire (numbers unknown): its field numbers appear nowhere in the tree, so its message
 * info lists no fields.
 */
public final class ClientErrorInfo extends FieldlessMessage {
    public static final ClientErrorInfo defaultInstance;

    static {
        final ClientErrorInfo instance = new ClientErrorInfo();
        registerDefaultInstance(ClientErrorInfo.class, defaultInstance = instance);
    }

    private ClientErrorInfo() {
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
