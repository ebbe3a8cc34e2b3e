package unnamed;

/**
 * Holds no state. Both constructors do nothing, and the int argument is ignored.
 */
public final class StatelessPlaceholder {
    public StatelessPlaceholder() {}

    public StatelessPlaceholder(int ignored) {}
}
