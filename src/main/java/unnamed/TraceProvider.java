package unnamed;

public final class TraceProvider implements bugp {
    @Override
    public final Object get() {
        return new Storage(0);
    }
}
