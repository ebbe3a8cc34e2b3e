package unnamed;

/**
 * Passes only TooltipResult.CONTINUED.
 */
public final class ContinuedPredicate implements Predicate2 {
    @Override
    public final boolean test(final Object obj) {
        return (TooltipResult)obj == TooltipResult.CONTINUED;
    }
}
