/*
 * Returns a new AdSignalsProducer on each get, backed by the injected signals provider. The module
 * provider must be a DelegatingProvider with its delegate set; otherwise get throws
 * IllegalStateException.
 */
package unnamed;

public final class AdSignalsProducerProvider implements Provider2 {
    private final InjectProvider signalsProvider;
    private final InjectProvider moduleProvider;

    public AdSignalsProducerProvider(InjectProvider signalsProvider, InjectProvider moduleProvider) {
        this.signalsProvider = signalsProvider;
        this.moduleProvider = moduleProvider;
    }

    @Override
    public final Object get() {
        InjectProvider moduleDelegate = ((DelegatingProvider) moduleProvider).delegate;
        if (moduleDelegate != null) {
            AdsModule module = (AdsModule) moduleDelegate.get();
            return new AdSignalsProducer(signalsProvider);
        }
        throw new IllegalStateException();
    }
}
