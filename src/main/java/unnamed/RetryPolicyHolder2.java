/*
 * Holds one shared RetryPolicyProvider for callers that need a static instance.
 */
package unnamed;

public final class RetryPolicyHolder2 {
    public static final RetryPolicyProvider INSTANCE = new RetryPolicyProvider();
}
