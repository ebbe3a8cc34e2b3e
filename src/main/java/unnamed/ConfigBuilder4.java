package unnamed;

/**
 * Created by Config.dynamicMethod; starts from Config's registered default instance.
 */
public final class ConfigBuilder4
        extends bdhk
        implements bdiw {
    public ConfigBuilder4() {
        super(Config.DEFAULT_INSTANCE);
    }
}
