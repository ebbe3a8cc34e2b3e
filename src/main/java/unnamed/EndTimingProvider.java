package unnamed;

public final class EndTimingProvider implements Provider2 {
    private final Factory holderFactory;

    public EndTimingProvider(Factory factory) {
        this.holderFactory = factory;
    }

    @Override
    public final Object get() {
        Factory factory = ((DelegatingProvider) this.holderFactory).delegate;
        // An unset delegate throws. A null timing fails at getClass with a NullPointerException.
        if (factory != null) {
            TimingInfo timingInfo = (TimingInfo) factory.get();
            timingInfo.getClass();
            return new EndTimingSupplier(timingInfo);
        }
        throw new IllegalStateException();
    }
}
