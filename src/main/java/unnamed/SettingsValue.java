package unnamed;


/**
 * The message held by Settings in its fields 5 and 17. Its own fields are not known from the tree
 * (no field numbers appear anywhere), so it is written with none: callers get the class, its
 * default instance, builder and parser.
 */
public final class SettingsValue extends FieldlessMessage {
    public static final SettingsValue DEFAULT_INSTANCE;

    static {
        final SettingsValue defaultInstance = new SettingsValue();
        registerDefaultInstance(SettingsValue.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private SettingsValue() {
    }

    public static SettingsValue getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected SettingsValue defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected SettingsValue newInstance() {
        return new SettingsValue();
    }
}
