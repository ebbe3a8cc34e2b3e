package unnamed;

public final class ThrowableWrapper implements bacb {
    public final Object apply(Object obj) {
        // Wraps the input as the cause of a new Exception; non-Throwable input throws
        // ClassCastException.
        return new Exception((Throwable) obj);
    }
}
