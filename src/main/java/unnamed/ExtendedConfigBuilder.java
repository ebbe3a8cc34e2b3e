package unnamed;

/**
 * Created by ExtendedConfig.dynamicMethod for ordinal 4; extends bdhm, not bdhk.
 */
public final class ExtendedConfigBuilder extends bdhm
        implements bdiw {
    public ExtendedConfigBuilder() {
        super(ExtendedConfig.DEFAULT_INSTANCE);
    }
}
