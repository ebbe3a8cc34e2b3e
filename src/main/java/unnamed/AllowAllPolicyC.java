/*
 * Policy predicate that returns true for every context without reading it.
 */
package unnamed;

public final class AllowAllPolicyC implements PolicyContextPredicate {
    public static final AllowAllPolicyC INSTANCE = new AllowAllPolicyC();

    @Override
    public final boolean isAllowed(PolicyContext context) {
        return true;
    }
}
