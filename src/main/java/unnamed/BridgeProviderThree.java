package unnamed;

public final class BridgeProviderThree implements Provider2 {
    @Override
    public final Object get() {
        // Every call returns a fresh StateFlowWrapper around a new bwjx.
        return new StateFlowWrapper(new bwjx());
    }
}
