/*
 * Maps a ClientConfig to its client extensions, using the default instance when that field is
 * null.
 */
package unnamed;

public final class ClientExtensionsExtractor implements Scheduler3 {
    @Override
    public final Object apply(Object obj) {
        ClientExtensions extensions = ((ClientConfig) obj).clientExtensions;
        return extensions == null ? ClientExtensions.DEFAULT_INSTANCE : extensions;
    }
}
