/*
 * Builds a new TraceConfig on each get call from the FlagBuffer behind a DelegatingProvider; get
 * throws IllegalStateException while that provider's delegate is unset.
 */
package unnamed;

public final class TraceConfigFactory implements Provider2 {
    private final InjectProvider delegatingProvider;

    public TraceConfigFactory(InjectProvider traceProvider) {
        this.delegatingProvider = traceProvider;
    }

    @Override
    public final Object get() {
        DelegatingProvider delegating = (DelegatingProvider) this.delegatingProvider;
        InjectProvider inner = delegating.delegate;
        if (inner != null) {
            FlagBuffer flagBuffer = (FlagBuffer) inner.get();
            return new TraceConfig(flagBuffer);
        }
        throw new IllegalStateException();
    }
}
