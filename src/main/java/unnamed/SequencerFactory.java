package unnamed;

public final class SequencerFactory implements Provider2 {
    /**
     * Returns a fresh bwjr on every call; nothing is cached or shared.
     */
    @Override
    public final Object get() {
        bwjr buffer = new bwjr();
        return buffer;
    }
}
