package unnamed;

/**
 * The header of a settings page, shown as the first section of the settings list.
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is read
 * from or written to the wire, and callers get the class, its default instance, builder and parser.
 */
public final class SettingsHeader extends FieldlessMessage {
    public static final SettingsHeader defaultInstance;

    /** Presence bits; the header is handed to the settings list only when bit 1 is set. */
    public int bitField0;

    static {
        final SettingsHeader instance = new SettingsHeader();
        registerDefaultInstance(SettingsHeader.class, defaultInstance = instance);
    }

    private SettingsHeader() {
    }

    @Override
    protected SettingsHeader defaultInstance() {
        return defaultInstance;
    }

    @Override
    protected SettingsHeader newInstance() {
        return new SettingsHeader();
    }
}
