package unnamed;

import com.google.protobuf.Internal.ProtobufList;

/**
 * The allow list of the client config (ClientConfig.allowList): its AllowListEntry items, whose values
 * ElementsStateHolder and SessionItemsConsumer collect into the Elements session's item list.
 * Its field numbers appear nowhere in the tree, so its message info lists no fields.
 * Not on the wire (numbers unknown): entries. It is a plain Java field, not in the message info; it starts empty.
 */
public final class AllowList extends FieldlessMessage {
    public static final AllowList DEFAULT_INSTANCE;

    /** Not on the wire: number unknown. The AllowListEntry items. */
    public ProtobufList entries = emptyProtobufList();

    static {
        final AllowList defaultInstance = new AllowList();
        registerDefaultInstance(AllowList.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private AllowList() {
    }

    @Override
    protected AllowList defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected AllowList newInstance() {
        return new AllowList();
    }
}
