/*
 * Passes only the TooltipResult CONTINUED; updateCurrentPage filters hint results with it.
 */
package unnamed;

public final class ContinuedPredicate implements bvmb {
    @Override
    public final boolean test(final Object obj) {
        return (TooltipResult)obj == TooltipResult.CONTINUED;
    }
}
