package unnamed;

/**
 * The seek settings of the app settings, as SeekStateController reads them: whether seeking is enabled,
 * with its presence bit (value 4 in presenceBits). Not on the wire: numbers unknown; the fields below are plain Java
 * fields, outside the message info.
 */
public final class SeekSettings extends FieldlessMessage {
    public static final SeekSettings defaultInstance;

    static {
        final SeekSettings instance = new SeekSettings();
        registerDefaultInstance(SeekSettings.class, defaultInstance = instance);
    }

    /** Which fields are set (see the class comment). */
    public int presenceBits;
    public boolean enabled;

    private SeekSettings() {
    }

    @Override
    protected SeekSettings defaultInstance() {
        return defaultInstance;
    }

    @Override
    protected SeekSettings newInstance() {
        return new SeekSettings();
    }
}
