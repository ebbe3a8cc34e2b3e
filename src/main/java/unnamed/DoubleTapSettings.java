package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * The double-tap seek settings inside the player preferences (PlayerPreferences.doubleTapSettings,
 * presence bit 1). PreferenceMigration fills it from the "double_tap_skip_duration" preference and
 * TapTracker reads the skip in seconds from it. Its field numbers appear nowhere in the tree, so its
 * message info lists no fields and its field is a plain Java field (not on the wire).
 */
public final class DoubleTapSettings extends FieldlessMessage {
    public static final DoubleTapSettings DEFAULT_INSTANCE;

    static {
        final DoubleTapSettings defaultInstance = new DoubleTapSettings();
        registerDefaultInstance(DoubleTapSettings.class, DEFAULT_INSTANCE = defaultInstance);
    }

    /** Not on the wire: number unknown. The double-tap skip, in seconds. */
    public long skipDuration;

    private DoubleTapSettings() {
    }

    @Override
    protected DoubleTapSettings defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected DoubleTapSettings newInstance() {
        return new DoubleTapSettings();
    }

    @Override
    protected GeneratedMessageLite.Builder newBuilder() {
        return new DoubleTapSettingsBuilder();
    }
}
