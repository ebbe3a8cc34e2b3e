/*
 * Policy predicate that returns true for every context without reading it.
 */
package unnamed;

public final class AllowAllPolicy implements PolicyContextPredicate {
    public static final AllowAllPolicy INSTANCE = new AllowAllPolicy();

    @Override
    public final boolean isAllowed(PolicyContext context) {
        return true;
    }
}
