/*
 * Adds the retry query parameter to a URI builder through the retry policy of the wrapped
 * RetryController. It does nothing when the builder is null or the policy has no URI mutator.
 */
package unnamed;

import android.net.Uri;

public final class DelegatingUriConsumer implements UriConsumer {
    public final RetryController controller;

    public DelegatingUriConsumer(RetryController retryController) {
        this.controller = retryController;
    }

    @Override // unnamed.UriConsumer
    public final void accept(Object obj) {
        Uri.Builder builder = (Uri.Builder) obj;
        if (builder != null) {
            // The casts require the controller's policy to be a RetryPolicyImpl and its mutator a
            // RetryParamUriConsumer. Any other type fails here with ClassCastException.
            UriConsumer uriConsumer = ((RetryPolicyImpl) this.controller.retryPolicy).uriMutator;
            if (uriConsumer != null) {
                RetryPolicy.appendRetryParam(((RetryParamUriConsumer) uriConsumer).settings, builder);
            }
        }
    }
}
