/*
 * Policy predicate that returns true for every context without reading it.
 */
package unnamed;

public final class AllowAllPolicyB implements PolicyContextPredicate {
    public static final AllowAllPolicyB INSTANCE = new AllowAllPolicyB();

    @Override
    public final boolean isAllowed(PolicyContext context) {
        return true;
    }
}
