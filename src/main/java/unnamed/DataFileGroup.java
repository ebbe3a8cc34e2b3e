package unnamed;

import com.google.protobuf.Any;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal.ProtobufList;

/**
 * A downloadable file group as handed to the file group manager: its name, its version and its
 * presence bits. The manager checks it against the listed groups, sets its manifest config and
 * adds it.
 * Not on the wire: numbers unknown. groupName, version, flags, files and manifest are plain Java
 * fields, not in the message info; nothing is read from or written to the wire for them. The
 * manifest config field is not written yet: its message type is missing from the tree.
 */
public final class DataFileGroup extends FieldlessMessage {
    public static final DataFileGroup DEFAULT_INSTANCE;

    /**
     * Presence bits; 256 marks a group carrying its packed manifest, 2048 one carrying its own
     * manifest config. Not on the wire.
     */
    public int flags;
    /** Not on the wire: number unknown. */
    public String groupName = "";
    /** Not on the wire: number unknown. */
    public int version;
    /** The group's size in bytes, as its file sources report it. Not on the wire: number unknown. */
    public long sizeBytes;
    /** The group's files (GroupFileEntry). Not on the wire: number unknown. */
    public ProtobufList files = emptyProtobufList();
    /** The group's manifest, packed; present when flags has 256. Not on the wire: number unknown. */
    public Any manifest;

    static {
        final DataFileGroup defaultInstance = new DataFileGroup();
        registerDefaultInstance(DataFileGroup.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private DataFileGroup() {
    }

    @Override
    protected DataFileGroup defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected DataFileGroup newInstance() {
        return new DataFileGroup();
    }

    @Override
    protected GeneratedMessageLite.Builder newBuilder() {
        return new DataFileGroupBuilder();
    }
}
