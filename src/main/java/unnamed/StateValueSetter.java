package unnamed;

public final class StateValueSetter implements ValueConsumer {
    public final PlaybackCueManager state;

    public StateValueSetter(final PlaybackCueManager state) {
        super();
        this.state = state;
    }

    /**
     * Stores the emitted value as loggerProvider; a non-UntypedValueSupplier throws ClassCastException.
     */
    @Override
    public final void accept(final Object loggerProvider) {
        this.state.loggerProvider = (UntypedValueSupplier)loggerProvider;
    }
}
