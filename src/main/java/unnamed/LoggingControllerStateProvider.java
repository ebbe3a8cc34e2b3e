/*
 * Builds a new LoggingControllerState from the same provider on every get() call.
 */
package unnamed;

public final class LoggingControllerStateProvider implements Provider2 {
    private final InjectProvider provider;

    public LoggingControllerStateProvider(InjectProvider provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        return new LoggingControllerState(this.provider);
    }
}
