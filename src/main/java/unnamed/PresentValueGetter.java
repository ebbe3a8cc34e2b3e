package unnamed;

/**
 * Unwraps an optional value. It must follow the presence filter.
 */
public final class PresentValueGetter implements Scheduler3 {
    @Override
    public final Object apply(Object obj) {
        return (EntityKeyHolder) ((OptionalValue) obj).get();
    }
}
