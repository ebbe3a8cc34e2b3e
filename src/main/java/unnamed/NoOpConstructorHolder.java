package unnamed;

/**
 * The value NoOpConstructorProvider falls back to when no binding is present.
 */
public final class NoOpConstructorHolder {
    public NoOpConstructorHolder(int i) {
    }
}
