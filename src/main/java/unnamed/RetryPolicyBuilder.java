/*
 * Abstract builder whose build() yields a RetryPolicy.
 */
package unnamed;

public abstract class RetryPolicyBuilder {
    public abstract RetryPolicy build();
}
