package unnamed;

public final class BridgeProviderOne implements Provider2 {
    @Override
    public final Object get() {
        // Every call returns a fresh SerializedSubject around a new bwjx.
        return new SerializedSubject(new bwjx());
    }
}
