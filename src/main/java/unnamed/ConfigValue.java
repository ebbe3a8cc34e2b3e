package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * A client setting value message: the repeated item of ConfigMessage3 (field 1).
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is read from or
 * written to the wire, and callers get the class, its default instance, builder and parser.
 */
public final class ConfigValue extends FieldlessMessage {
    public static final ConfigValue DEFAULT_INSTANCE;

    static {
        final ConfigValue defaultInstance = new ConfigValue();
        registerDefaultInstance(ConfigValue.class, DEFAULT_INSTANCE = defaultInstance);
    }

    /** The setting this value is for (its type in field c); null reads as its default instance. Not on the wire: numbers unknown. */
    public ThemeTypeSelection themeSelection;
    /** Which kind of value is set: 2 a String, 3 a Boolean, 4 a Long. Not on the wire: numbers unknown. */
    public int valueCase;
    /** The value of the kind valueCase names. Not on the wire: numbers unknown. */
    public Object value;

    private ConfigValue() {
    }

    public static ConfigValue getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected ConfigValue defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected ConfigValue newInstance() {
        return new ConfigValue();
    }

    @Override
    protected GeneratedMessageLite.Builder newBuilder() {
        return new ConfigValueBuilder();
    }
}
