package unnamed;

/**
 * Drops absent optionals so later unwrapping never calls get() on an empty value.
 */
public final class PresentValuePredicate implements Predicate2 {
    @Override
    public final boolean test(Object obj) {
        OptionalValue maybe = (OptionalValue) obj;
        return maybe.isPresent();
    }
}
