/*
 * Builds a fresh EncodingJob on every get call from ten injected providers. The executor, cipher,
 * policy and trace context are resolved through get. Mode, key and builder are read directly from
 * the value field of providers that must be OptionalHolder2 instances. The three collector
 * providers are passed through unresolved, so the job resolves only the one its phase selects.
 */
package unnamed;

import com.google.common.util.concurrent.ListeningExecutorService;

public final class EncodingJobProvider implements Provider2 {
    private final InjectProvider executorProvider;
    private final InjectProvider cipherProvider;
    private final InjectProvider policyProvider;
    /**
     * Must hold a Phase whose ordinal is 0, 1 or 2, or the job constructor throws.
     */
    private final InjectProvider modeProvider;
    private final InjectProvider keyProvider;
    private final InjectProvider builderProvider;
    private final InjectProvider firstCollectorProvider;
    private final InjectProvider secondCollectorProvider;
    private final InjectProvider thirdCollectorProvider;
    private final InjectProvider traceProvider;

    public EncodingJobProvider(InjectProvider executorProvider, InjectProvider cipherProvider, InjectProvider policyProvider, InjectProvider modeProvider, InjectProvider keyProvider, InjectProvider builderProvider, InjectProvider firstCollectorProvider, InjectProvider secondCollectorProvider, InjectProvider thirdCollectorProvider, InjectProvider traceProvider) {
        super();
        this.executorProvider = executorProvider;
        this.cipherProvider = cipherProvider;
        this.policyProvider = policyProvider;
        this.modeProvider = modeProvider;
        this.keyProvider = keyProvider;
        this.builderProvider = builderProvider;
        this.firstCollectorProvider = firstCollectorProvider;
        this.secondCollectorProvider = secondCollectorProvider;
        this.thirdCollectorProvider = thirdCollectorProvider;
        this.traceProvider = traceProvider;
    }

    @Override
    public final Object get() {
        // If mode, key or builder comes from a provider of another type, this fails with
        // ClassCastException at get time, not at construction.
        return new EncodingJob(((ListeningExecutorService) this.executorProvider.get()), ((PayloadCipher) this.cipherProvider.get()), ((Options4) this.policyProvider.get()), ((Phase) ((OptionalHolder2) this.modeProvider).value), ((String) ((OptionalHolder2) this.keyProvider).value), ((ClientInfoBuilder3) ((OptionalHolder2) this.builderProvider).value), this.firstCollectorProvider, this.secondCollectorProvider, this.thirdCollectorProvider, ((Metrics3) this.traceProvider.get()));
    }
}
