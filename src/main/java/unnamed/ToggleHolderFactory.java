package unnamed;

public final class ToggleHolderFactory implements bugp {
    @Override
    public final Object get() {
        // A new holder is returned on each call, so callers never share one toggle.
        return new ToggleHolder();
    }
}
