package unnamed;

public final class HighlightStoreFactory implements bugp {
    @Override
    public final Object get() {
        return new HighlightRepository();
    }
}
