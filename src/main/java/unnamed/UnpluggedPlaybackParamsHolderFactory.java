package unnamed;

public final class UnpluggedPlaybackParamsHolderFactory implements bugp {

    @Override
    public final Object get() {
        // Each call gives a new holder with its own default params.
        return new UnpluggedPlaybackParamsHolder();
    }
}
