/*
 * Resolves the sampling config itself but hands the logger provider to LogSamplerFactory
 * unresolved, so the logger is fetched only after the native library has loaded.
 */
package unnamed;

public final class LogSamplerProvider implements Provider2 {
    private final InjectProvider samplingConfigProvider;
    private final InjectProvider loggerProvider;

    public LogSamplerProvider(InjectProvider samplingConfigProvider, InjectProvider loggerProvider) {
        this.samplingConfigProvider = samplingConfigProvider;
        this.loggerProvider = loggerProvider;
    }

    @Override
    public final Object get() {
        InjectProvider samplingConfigBinding = ((DelegatingProvider) this.samplingConfigProvider).delegate;
        if (samplingConfigBinding == null) {
            throw new IllegalStateException();
        }
        // If the library fails to load, the factory returns the no-op sampler and the logger is
        // never created.
        return LogSamplerFactory.createLogSampler((SamplingConfig) samplingConfigBinding.get(), this.loggerProvider);
    }
}
