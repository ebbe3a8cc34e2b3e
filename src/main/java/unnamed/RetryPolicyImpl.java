/*
 * Immutable RetryPolicy holding a retry predicate, an optional URI mutator and a backoff setting;
 * CacheBuilderBase.build() creates it. equals accepts any RetryPolicy and compares through its
 * getters. hashCode mixes the same three values with the multiply-by-1000003 and XOR pattern used
 * by the other value classes here.
 */
package unnamed;

final class RetryPolicyImpl extends RetryPolicy {
    private final ErrorFilter isErrorRetryable;
    public final UriConsumer uriMutator;
    public final ThresholdConfig exponentialBackoffPolicy;

    public RetryPolicyImpl(ErrorFilter isErrorRetryable, UriConsumer uriConsumer, ThresholdConfig backoffPolicy) {
        this.isErrorRetryable = isErrorRetryable;
        this.uriMutator = uriConsumer;
        this.exponentialBackoffPolicy = backoffPolicy;
    }

    @Override
    public UriConsumer getUriConsumer() {
        return this.uriMutator;
    }

    @Override
    public ThresholdConfig getBackoff() {
        return this.exponentialBackoffPolicy;
    }

    @Override
    public ErrorFilter getRetryPredicate() {
        return this.isErrorRetryable;
    }

    @Override
    public boolean equals(Object obj) {
        // Only uriMutator may be null, and it is compared null-aware. isErrorRetryable and
        // exponentialBackoffPolicy are dereferenced directly and must be non-null, which
        // CacheBuilderBase.build() checks before constructing.
        return obj == this
                || ((obj instanceof RetryPolicy)
                && this.isErrorRetryable.equals(((RetryPolicy) obj).getRetryPredicate())
                && (this.uriMutator == null
                ? ((RetryPolicy) obj).getUriConsumer() == null
                : this.uriMutator.equals(((RetryPolicy) obj).getUriConsumer()))
                && this.exponentialBackoffPolicy.equals(((RetryPolicy) obj).getBackoff()));
    }

    @Override
    public int hashCode() {
        // A null uriMutator contributes 0, which matches equals, where null equals only null.
        int hashCode =
                this.uriMutator == null
                        ? 0
                        : this.uriMutator.hashCode();
        int i =
                (((this.isErrorRetryable.hashCode() ^ 1000003) * 1000003) ^ hashCode) * 1000003;
        return i ^ this.exponentialBackoffPolicy.hashCode();
    }

    @Override
    public String toString() {
        ThresholdConfig thresholdConfig = this.exponentialBackoffPolicy;
        UriConsumer uriConsumer = this.uriMutator;
        ErrorFilter retryPredicate = this.isErrorRetryable;

        StringBuilder sb = new StringBuilder();
        // The label is the fixed text InnerTubeRetryPolicy. Each part is printed with
        // StringBuilder.append, so a null uriMutator shows as "null".
        sb.append("InnerTubeRetryPolicy{isErrorRetryable=");
        sb.append(retryPredicate);
        sb.append(", uriMutator=");
        sb.append(uriConsumer);
        sb.append(", exponentialBackoffPolicy=");
        sb.append(thresholdConfig);
        sb.append("}");
        return sb.toString();
    }
}
