/*
 * Decides how a failed request proceeds, after either a non-success HTTP response or a transport
 * error, and returns the decision as a future RetryAction.
 */
package com.google.android.libraries.youtube.net.retries;

import com.google.common.util.concurrent.ListenableFuture;

import unnamed.HttpRequest;
import unnamed.HttpResponse;
import unnamed.TransportException2;
import unnamed.RetryAction;

public interface NetworkRetryController {
    ListenableFuture<RetryAction> onNonSuccessStatus(HttpResponse response, HttpRequest request);

    public ListenableFuture<RetryAction> onNetworkError(TransportException2 error, HttpRequest request);
}
