package unnamed;

public final class SequencerFactoryC implements Provider2 {
    /**
     * Returns a fresh DefaultCollection on every call; nothing is cached or shared.
     */
    @Override
    public final Object get() {
        DefaultCollection collection = new DefaultCollection();
        return collection;
    }
}
