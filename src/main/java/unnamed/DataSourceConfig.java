/*
 * Immutable holder that exposes a single InjectProvider as its source field.
 */
package unnamed;

public final class DataSourceConfig {
    public final InjectProvider source;

    public DataSourceConfig(InjectProvider source) {
        this.source = source;
    }
}
