package unnamed;

public final class EncodingJobProvider implements bugp {
    private final bugu executorProvider;
    private final bugu cipherProvider;
    private final bugu policyProvider;
    private final bugu modeProvider;
    private final bugu keyProvider;
    private final bugu builderProvider;
    private final bugu firstCollectorProvider;
    private final bugu secondCollectorProvider;
    private final bugu thirdCollectorProvider;
    private final bugu traceProvider;

    public EncodingJobProvider(bugu executorProvider, bugu cipherProvider, bugu policyProvider, bugu modeProvider, bugu keyProvider, bugu builderProvider, bugu firstCollectorProvider, bugu secondCollectorProvider, bugu thirdCollectorProvider, bugu traceProvider) {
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
        return new EncodingJob(((bbif) this.executorProvider.get()), ((PayloadCipher) this.cipherProvider.get()), ((Options4) this.policyProvider.get()), ((Phase) ((bugq) this.modeProvider).b), ((String) ((bugq) this.keyProvider).b), ((ClientInfoBuilder3) ((bugq) this.builderProvider).b), this.firstCollectorProvider, this.secondCollectorProvider, this.thirdCollectorProvider, ((Metrics3) this.traceProvider.get()));
    }
}
