package unnamed;

public final class LoggingControllerStateProvider implements bugp {
    private final bugu provider;

    public LoggingControllerStateProvider(bugu provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        // Returns a new state, with a new logger, on every call.
        return new LoggingControllerState(this.provider);
    }
}
