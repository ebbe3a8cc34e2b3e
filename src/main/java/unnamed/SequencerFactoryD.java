package unnamed;

public final class SequencerFactoryD implements Provider2 {
    /**
     * Returns a fresh DefaultBuffer on every call; nothing is cached or shared.
     */
    @Override
    public final Object get() {
        DefaultBuffer buffer = new DefaultBuffer();
        return buffer;
    }
}
