package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal.ProtobufList;

/**
 * A content-settings message: a oneof choice of PayloadMessage.
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is read from or
 * written to the wire, and callers get the class, its default instance, builder and parser.
 * Not on the wire (numbers unknown): preferred_, a plain Java field, not in the message info.
 */
public final class ContentSettings extends FieldlessMessage {
    public static final ContentSettings DEFAULT_INSTANCE;

    /** The preferred items (ContentSettingsItem). Not on the wire: number unknown. */
    public ProtobufList preferred_ = emptyProtobufList();

    static {
        final ContentSettings defaultInstance = new ContentSettings();
        registerDefaultInstance(ContentSettings.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private ContentSettings() {
    }

    public static ContentSettings getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected ContentSettings defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected ContentSettings newInstance() {
        return new ContentSettings();
    }

    @Override
    protected GeneratedMessageLite.Builder newBuilder() {
        return new ContentSettingsBuilder();
    }

    /** The list may be the shared immutable default, so it is copied before the first add. */
    void ensurePreferredIsMutable() {
        final ProtobufList list = preferred_;
        if (!list.isModifiable()) {
            preferred_ = GeneratedMessageLite.mutableCopy(list);
        }
    }
}
