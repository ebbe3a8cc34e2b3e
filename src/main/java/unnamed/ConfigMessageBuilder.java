package unnamed;

public final class ConfigMessageBuilder extends bdhm implements bdiw{

    /**
     * Starts from ConfigMessage's shared default instance.
     */
    public ConfigMessageBuilder() {
        super(ConfigMessage.defaultInstance);
    }
}
