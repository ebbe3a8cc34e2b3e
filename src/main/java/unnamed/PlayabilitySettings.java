package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * The stored playability settings message: a version (set to 1 once the adult confirmations were
 * migrated from shared preferences), with its presence bit 1 in bitField0.
 * Not on the wire: numbers unknown. Its field numbers appear nowhere in the tree, so its message
 * info lists no fields and the fields below are plain Java fields; nothing is read from or written
 * to the wire for them. The adult confirmation and timestamp map fields are not written yet: their
 * map type is missing from the tree.
 */
public final class PlayabilitySettings extends FieldlessMessage {
    public static final PlayabilitySettings DEFAULT_INSTANCE;

    public int bitField0;
    public int version;

    static {
        final PlayabilitySettings instance = new PlayabilitySettings();
        registerDefaultInstance(PlayabilitySettings.class, DEFAULT_INSTANCE = instance);
    }

    private PlayabilitySettings() {
    }

    @Override
    protected PlayabilitySettings defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected PlayabilitySettings newInstance() {
        return new PlayabilitySettings();
    }

    @Override
    protected GeneratedMessageLite.Builder newBuilder() {
        return new PlayabilitySettingsBuilder();
    }
}
