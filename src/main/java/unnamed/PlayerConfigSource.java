package unnamed;

/**
 * A player config source as ResolveUrlService uses it: the update source its resolve-url
 * responses feed their extras into. AsyncPlayerConfigSource is one.
 */
public interface PlayerConfigSource {
    ListenableSupplier getUpdateSource();
}
