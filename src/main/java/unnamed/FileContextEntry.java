package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * A file source's context entry: the message a DataPush update stores in the context registry
 * under the source's id, with the file stats (presence bit 1) filled in.
 * Its field numbers appear nowhere in the tree, so its message info lists no fields.
 * Not on the wire (numbers unknown): presenceBits. It is a plain Java field, not in the message
 * info. The stats and details fields callers read are not written yet: their message types are
 * missing too.
 */
public final class FileContextEntry extends FieldlessMessage {
    public static final FileContextEntry DEFAULT_INSTANCE;

    /** Not on the wire: presence bits. */
    public int presenceBits;

    static {
        final FileContextEntry defaultInstance = new FileContextEntry();
        registerDefaultInstance(FileContextEntry.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private FileContextEntry() {
    }

    @Override
    protected FileContextEntry defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected FileContextEntry newInstance() {
        return new FileContextEntry();
    }

    @Override
    protected GeneratedMessageLite.Builder newBuilder() {
        return new FileContextEntryBuilder();
    }
}
