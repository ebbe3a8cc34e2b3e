package unnamed;

public final class LogSamplerProvider implements BindingFactory {
    private final BindingProvider samplingConfigProvider;
    private final BindingProvider loggerProvider;

    /**
     * The logger provider is passed on unresolved, to be looked up inside the factory.
     */
    public LogSamplerProvider(BindingProvider samplingConfigProvider, BindingProvider loggerProvider) {
        this.samplingConfigProvider = samplingConfigProvider;
        this.loggerProvider = loggerProvider;
    }

    @Override
    public final Object get() {
        // The sampling config must already be bound, or this throws IllegalStateException.
        BindingProvider samplingConfigBinding = ((DelegatingProvider) this.samplingConfigProvider).delegate;
        if (samplingConfigBinding == null) {
            throw new IllegalStateException();
        }
        return LogSamplerFactory.createLogSampler((SamplingConfig) samplingConfigBinding.get(), this.loggerProvider);
    }
}
