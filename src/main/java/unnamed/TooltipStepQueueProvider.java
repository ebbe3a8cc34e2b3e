/*
 * Provider that builds a new TooltipStepQueue on each get(), taking its ClientConfig2 from the
 * wrapped provider.
 */
package unnamed;

public final class TooltipStepQueueProvider implements Provider2 {
    private final Provider2 queueSupplier;

    public TooltipStepQueueProvider(Provider2 supplier3) {
        this.queueSupplier = supplier3;
    }

    @Override
    public final Object get() {
        // The wrapped provider must yield a ClientConfig2, or this cast throws ClassCastException.
        ClientConfig2 clientConfig2 = (ClientConfig2) this.queueSupplier.get();
        return new TooltipStepQueue(clientConfig2);
    }
}
