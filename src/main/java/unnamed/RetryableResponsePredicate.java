/*
 * Decides whether a failed request should be retried, based on the kind of failure and the HTTP
 * status codes configured as retryable.
 */
package unnamed;
import com.google.common.collect.ImmutableMap;

import com.google.common.base.Predicate;

public final class RetryableResponsePredicate implements Predicate {
    public final RetryConfig config;

    public RetryableResponsePredicate(RetryConfig retryConfig) {
        this.config = retryConfig;
    }

    @Override
    public final boolean apply(Object error) {
        RequestFailure failure = (RequestFailure) error;
        ImmutableMap featureMap = BrowseServiceClient.premiumFeatureMap;
        boolean retryable = true;
        // Connection and timeout failures are always retryable, whatever the config holds.
        if (!(failure instanceof ConnectionFailure) && !(failure instanceof TimeoutFailure)) {
            HttpResponseInfo response = failure.networkResponse;
            // Any other failure without a network response is not retried.
            if (response == null) {
                retryable = false;
            } else {
                RetryConfig retryConfig = this.config;
                int statusCode = response.statusCode;
                // For example, a 503 is retried only if the config's set contains 503.
                retryable = retryConfig.retryStatusCodes.contains(statusCode);
            }
        }
        return retryable;
    }
}
