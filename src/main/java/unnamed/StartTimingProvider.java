/*
 * Wraps the TimingInfo from a delegating provider in a StartTimingSupplier.
 */
package unnamed;

public final class StartTimingProvider implements Provider2 {
    private final InjectProvider holderFactory;

    public StartTimingProvider(InjectProvider factory) {
        this.holderFactory = factory;
    }

    @Override
    public final Object get() {
        InjectProvider factory = ((DelegatingProvider) this.holderFactory).delegate;
        // Without a delegate there is nothing to read, so get throws IllegalStateException.
        if (factory != null) {
            TimingInfo timingInfo = (TimingInfo) factory.get();
            // Throws NullPointerException if the delegate yields null.
            timingInfo.getClass();
            return new StartTimingSupplier(timingInfo);
        }
        throw new IllegalStateException();
    }
}
