/*
 * Immutable holder that exposes a single InjectProvider as its source field.
 */
package unnamed;

public final class LoaderConfig {
    public final InjectProvider source;

    public LoaderConfig(InjectProvider source) {
        this.source = source;
    }
}
