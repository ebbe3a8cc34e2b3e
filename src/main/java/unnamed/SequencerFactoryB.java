package unnamed;

public final class SequencerFactoryB implements Provider2 {
    /**
     * Returns a fresh bwjx on every call; nothing is cached or shared.
     */
    @Override
    public final Object get() {
        bwjx collection = new bwjx();
        return collection;
    }
}
