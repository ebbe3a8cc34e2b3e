package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Key of a downloadable file group: its group name, the owning package and the variant id, with
 * the flags the group store keeps beside them.
 * Not on the wire: numbers unknown. groupName, packageName, variantId, needsSync, excluded and
 * presenceBits are plain Java fields, not in the message info; nothing is read from or written to
 * the wire for them.
 */
public final class GroupRecord extends FieldlessMessage {
    public static final GroupRecord DEFAULT_INSTANCE;

    /** Presence bits of the fields below: 1 groupName, 2 packageName, 8 needsSync. Not on the wire. */
    public int presenceBits;
    /** Not on the wire: number unknown. */
    public String groupName = "";
    /** Not on the wire: number unknown. */
    public String packageName = "";
    /** Not on the wire: number unknown. */
    public String variantId = "";
    /** Not on the wire: number unknown. */
    public boolean needsSync;
    /** Not on the wire: number unknown. */
    public boolean excluded;

    static {
        final GroupRecord defaultInstance = new GroupRecord();
        registerDefaultInstance(GroupRecord.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private GroupRecord() {
    }

    @Override
    protected GroupRecord defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected GroupRecord newInstance() {
        return new GroupRecord();
    }

    @Override
    protected GeneratedMessageLite.Builder newBuilder() {
        return new GroupRecordBuilder();
    }
}
