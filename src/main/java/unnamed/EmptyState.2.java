package unnamed;

/**
 * Neither constructor stores anything. The int argument is ignored.
 */
public final class EmptyState {
    public EmptyState(){}

    public EmptyState(int ignored) {}
}
