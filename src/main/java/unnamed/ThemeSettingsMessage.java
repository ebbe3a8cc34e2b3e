package unnamed;

import com.google.protobuf.MapFieldLite;

/**
 * The stored theme-settings message: maps each theme name to the path of that theme's stored
 * settings. Its field numbers appear nowhere in the tree, so its message info lists no fields:
 * nothing is read from or written to the wire, and callers get the class, its default instance,
 * builder and parser.
 * Not on the wire (numbers unknown): bitField, key, paths. They are plain Java fields, not in the
 * message info, that stay at their defaults (no bits set, an empty key, an empty map).
 */
public final class ThemeSettingsMessage extends FieldlessMessage {
    public static final ThemeSettingsMessage DEFAULT_INSTANCE;

    /** Not on the wire: numbers unknown. */
    public int bitField;
    /** Not on the wire: number unknown. */
    public String key = "";
    /** Not on the wire: number unknown. */
    public MapFieldLite paths = MapFieldLite.emptyMapField();

    static {
        final ThemeSettingsMessage defaultInstance = new ThemeSettingsMessage();
        registerDefaultInstance(ThemeSettingsMessage.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private ThemeSettingsMessage() {
    }

    @Override
    protected ThemeSettingsMessage defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected ThemeSettingsMessage newInstance() {
        return new ThemeSettingsMessage();
    }
}
