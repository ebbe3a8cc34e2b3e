package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * The key of a file-group stats entry ({@link GroupEntry#key}): the group's name and account, with the
 * presence bits in flags (name 0x1, account 0x2).
 * Not on the wire: numbers unknown. Its field numbers appear nowhere in the tree, so its message info
 * lists no fields and the fields below are plain Java fields; nothing is read from or written to the
 * wire for them. EventSummaryBuilder reads these fields on a class it names FileGroupKey, a name the
 * tree already gives to another class.
 */
public final class GroupKeyMessage extends FieldlessMessage {
    public static final GroupKeyMessage DEFAULT_INSTANCE;

    /** Not on the wire: number unknown. */
    public int flags;
    /** Not on the wire: number unknown. */
    public String name = "";
    /** Not on the wire: number unknown. */
    public String account = "";

    static {
        final GroupKeyMessage instance = new GroupKeyMessage();
        registerDefaultInstance(GroupKeyMessage.class, DEFAULT_INSTANCE = instance);
    }

    private GroupKeyMessage() {
    }

    @Override
    protected GroupKeyMessage defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected GroupKeyMessage newInstance() {
        return new GroupKeyMessage();
    }

    @Override
    protected GeneratedMessageLite.Builder newBuilder() {
        return new GroupKeyMessageBuilder();
    }
}
