/*
 * Immutable holder that exposes a single InjectProvider as its source.
 */
package unnamed;

public final class CallbackConfig {
    public final InjectProvider source;

    public CallbackConfig(InjectProvider source) {
        this.source = source;
    }
}
