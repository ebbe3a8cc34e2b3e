package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * A content-settings message: a oneof choice of PayloadMessage.
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is read from or
 * written to the wire, and callers get the class, its default instance, builder and parser.
 */
public final class ContentSettings extends FieldlessMessage {
    public static final ContentSettings DEFAULT_INSTANCE;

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
}
