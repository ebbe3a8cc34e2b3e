package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protos.youtube.api.innertube.InnertubeContext$InnerTubeContext;

/**
 * The accounts-list request message (posted by AccountsListRequest to "account/accounts_list").
 * Of its field numbers only the delegation oneof's case (14, set by AccountsListRequest) appears in the
 * tree, so its message info lists no fields: nothing is read from or written to the wire, and callers get
 * the class, its default instance, builder and parser.
 */
public final class AccountsListMessage extends FieldlessMessage {
    public static final AccountsListMessage DEFAULT_INSTANCE;

    static {
        final AccountsListMessage defaultInstance = new AccountsListMessage();
        registerDefaultInstance(AccountsListMessage.class, DEFAULT_INSTANCE = defaultInstance);
    }

    /** Presence bits; bit 1 marks context as set. Not on the wire: numbers unknown. */
    public int bits;

    /** The InnerTube context of the request. Not on the wire: number unknown. */
    public InnertubeContext$InnerTubeContext context;

    private AccountsListMessage() {
    }

    @Override
    protected AccountsListMessage defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected AccountsListMessage newInstance() {
        return new AccountsListMessage();
    }

    @Override
    protected GeneratedMessageLite.Builder newBuilder() {
        return new AccountsListBuilder();
    }
}
