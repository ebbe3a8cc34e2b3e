package unnamed;

/**
 * Lets only present optionals through, so later stages can call get() without checking.
 */
public final class HasValuePredicate3
    implements Predicate2
{

    @Override
    public final boolean test(Object obj)
    {
        return ((OptionalValue)obj).isPresent();
    }
}
