package unnamed;

/**
 * Returns the element at index 0, so it expects a non-empty list.
 */
public final class FirstResultExtractor implements bacb {
    @Override
    public final Object apply(Object obj) {
        return (EntityControllerResult) ((bair) obj).get(0);
    }
}
