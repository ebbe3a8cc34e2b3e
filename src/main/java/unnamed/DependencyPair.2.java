package unnamed;

/**
 * Holds two providers. VisibilityAnimatorFactory reads first as the config provider and second as
 * the typography styler provider.
 */
public final class DependencyPair {
    public final DependencyProvider first;
    public final DependencyProvider second;

    public DependencyPair(DependencyProvider first, DependencyProvider second) {
        this.first = first;
        this.second = second;
    }
}
