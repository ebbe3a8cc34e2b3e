package unnamed;

public final class PayloadCipherProvider implements bugp {
    private final bugu traceProvider;

    public PayloadCipherProvider(bugu traceProvider) {
        super();
        this.traceProvider = traceProvider;
    }

    @Override
    public final Object get() {
        return new PayloadCipher(((Metrics3) this.traceProvider.get()));
    }
}
