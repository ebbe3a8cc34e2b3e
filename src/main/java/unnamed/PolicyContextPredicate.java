/*
 * Single test deciding whether a given policy context is allowed.
 */
package unnamed;

public interface PolicyContextPredicate {
    boolean isAllowed(PolicyContext policyContext);
}
