/*
 * Creates a new PayloadCipher on each get call, passing it the trace context; the returned cipher
 * still needs init before use.
 */
package unnamed;

public final class PayloadCipherProvider implements Provider2 {
    private final InjectProvider traceProvider;

    public PayloadCipherProvider(InjectProvider traceProvider) {
        super();
        this.traceProvider = traceProvider;
    }

    @Override
    public final Object get() {
        return new PayloadCipher(((Metrics3) this.traceProvider.get()));
    }
}
