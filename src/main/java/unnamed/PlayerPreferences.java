package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * The player preferences message, read from the settings store (nerd-stats overlay, player enabled
 * switch). Its field numbers appear nowhere in the tree, so its message info lists no fields.
 * Not on the wire (numbers unknown): presenceBits, doubleTapSettings, nerdStatsEnabled, autonavEnabled, enabled.
 * They are plain Java fields, not in the message info.
 */
public final class PlayerPreferences extends FieldlessMessage {
    public static final PlayerPreferences DEFAULT_INSTANCE;

    /** Presence bits, as PreferenceMigration sets them: 1 doubleTapSettings, 2 nerdStatsEnabled, 4 autonavEnabled. */
    public int presenceBits;
    /** Not on the wire: number unknown. The double-tap seek settings; null when unset. */
    public DoubleTapSettings doubleTapSettings;
    /** Not on the wire: number unknown. Whether the nerd-stats overlay is shown. */
    public boolean nerdStatsEnabled;
    /** Not on the wire: number unknown. Whether autonav is on (migrated from the "autonav" preference). */
    public boolean autonavEnabled;
    /** Not on the wire: number unknown. */
    public boolean enabled;

    static {
        final PlayerPreferences defaultInstance = new PlayerPreferences();
        registerDefaultInstance(PlayerPreferences.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private PlayerPreferences() {
    }

    @Override
    protected PlayerPreferences defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected PlayerPreferences newInstance() {
        return new PlayerPreferences();
    }

    @Override
    protected GeneratedMessageLite.Builder newBuilder() {
        return new PlayerPreferencesBuilder();
    }
}
