/*
 * Casts its argument to ConfigSource and returns that source's getConfig() result.
 */
package unnamed;

public final class ConfigSelector implements Function2 {
    @Override
    public final Object apply(Object source) {
        ConfigSource configSource = (ConfigSource) source;
        return configSource.getConfig();
    }
}
