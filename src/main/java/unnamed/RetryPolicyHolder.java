/*
 * Holds one shared RetryPolicyFactory instance for callers to reuse.
 */
package unnamed;

public final class RetryPolicyHolder {
  public static final RetryPolicyFactory factory = new RetryPolicyFactory();
}
