package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * The source id and tier of a log event (MiniAppRequest.settings), built by LogEventKey.buildLogEvent.
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is read from or
 * written to the wire, and callers get the class, its default instance and builder.
 * Not on the wire (numbers unknown): sourceId, tier. They are plain Java fields, not in the message info;
 * presenceBits marks them set (2 sourceId, 1 tier).
 */
public final class MiniAppSettings extends FieldlessMessage {
    public static final MiniAppSettings DEFAULT_INSTANCE;

    /** Not on the wire: presence bits of the fields below. */
    public int presenceBits;
    /** Not on the wire: number unknown. */
    public int sourceId;
    /** Not on the wire: number unknown. */
    public int tier;

    static {
        final MiniAppSettings instance = new MiniAppSettings();
        registerDefaultInstance(MiniAppSettings.class, DEFAULT_INSTANCE = instance);
    }

    private MiniAppSettings() {
    }

    @Override
    protected MiniAppSettings defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected MiniAppSettings newInstance() {
        return new MiniAppSettings();
    }

    @Override
    protected GeneratedMessageLite.Builder newBuilder() {
        return new MiniAppSettingsBuilder();
    }
}
