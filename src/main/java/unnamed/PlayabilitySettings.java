package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MapFieldLite;

/**
 * The stored playability settings message: a version (set to 1 once the adult confirmations were
 * migrated from shared preferences), with its presence bit 1 in bitField0.
 * Not on the wire: numbers unknown. Its field numbers appear nowhere in the tree, so its message
 * info lists no fields and the fields below are plain Java fields; nothing is read from or written
 * to the wire for them. adultConfirmations maps an account key to whether that account confirmed
 * it is an adult; it starts as the empty map field. The timestamp map field is not written yet.
 */
public final class PlayabilitySettings extends FieldlessMessage {
    public static final PlayabilitySettings DEFAULT_INSTANCE;

    public int bitField0;
    public int version;
    public MapFieldLite adultConfirmations = MapFieldLite.emptyMapField();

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
