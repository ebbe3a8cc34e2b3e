package unnamed;

/**
 * Builder for ConfigMessage4, passing its shared DEFAULT_INSTANCE to the base.
 */
public final class ConfigMessageBuilder4 extends bdhk
        implements bdiw {
    public ConfigMessageBuilder4() {
        super(ConfigMessage4.DEFAULT_INSTANCE);
    }
}
