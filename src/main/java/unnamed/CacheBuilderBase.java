/*
 * Collects the three parts of a retry policy and turns them into a RetryPolicyImpl. build() needs
 * isErrorRetryable and exponentialBackoffPolicy to be non-null but lets uriMutator stay null;
 * otherwise it throws IllegalStateException naming each missing property, e.g. "Missing required
 * properties: exponentialBackoffPolicy".
 */
package unnamed;

public final class CacheBuilderBase extends RetryPolicyBuilder {
    public ErrorFilter isErrorRetryable;
    public ThresholdConfig exponentialBackoffPolicy;
    public UriConsumer uriMutator;

    @Override
    public RetryPolicy build() {
        ErrorFilter isErrorRetryable = this.isErrorRetryable;
        if (isErrorRetryable != null && this.exponentialBackoffPolicy != null) {
            return new RetryPolicyImpl(isErrorRetryable, this.uriMutator, exponentialBackoffPolicy);
        }
        StringBuilder sb = new StringBuilder();
        if (this.isErrorRetryable == null) {
            sb.append(" isErrorRetryable");
        }
        if (this.exponentialBackoffPolicy == null) {
            sb.append(" exponentialBackoffPolicy");
        }
        throw new IllegalStateException("Missing required properties:" + sb);
    }
}
