package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * One item of a {@link ContentSettings} preferred list; StringToRequestFunction fills its read stats
 * (presence bit 134217728 of bitField0_), RequestListAppender appends it.
 * Not on the wire: numbers unknown. Its field numbers appear nowhere in the tree, so its message info
 * lists no fields and the fields below are plain Java fields; nothing is read from or written to the
 * wire for them.
 */
public final class ContentSettingsItem extends FieldlessMessage {
    public static final ContentSettingsItem DEFAULT_INSTANCE;

    public int bitField0_;
    /** Null when unset. */
    public ReadStats readStats;

    static {
        final ContentSettingsItem defaultInstance = new ContentSettingsItem();
        registerDefaultInstance(ContentSettingsItem.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private ContentSettingsItem() {
    }

    @Override
    protected ContentSettingsItem defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected ContentSettingsItem newInstance() {
        return new ContentSettingsItem();
    }

    @Override
    protected GeneratedMessageLite.Builder newBuilder() {
        return new ContentSettingsItemBuilder();
    }
}
