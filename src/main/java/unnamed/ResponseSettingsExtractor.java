/*
 * Returns the config of a BundleMessage and substitutes the default instance when it is unset, so
 * the result is never null.
 */
package unnamed;

public final class ResponseSettingsExtractor implements ClientExtractor {
    @Override
    public final Object extract(Object message) {
        BundleConfig config = ((BundleMessage)message).config;
        return config == null ? BundleConfig.DEFAULT_INSTANCE : config;
    }
}
