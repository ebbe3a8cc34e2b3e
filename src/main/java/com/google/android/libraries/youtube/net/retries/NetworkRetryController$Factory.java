package com.google.android.libraries.youtube.net.retries;

import unnamed.RequestConfig;
import unnamed.RetryRequest;
import unnamed.UnifiedRetryConfig;

/**
 * Builds one controller per request, from explicit configs and a URL or from a RetryRequest.
 */
public interface NetworkRetryController$Factory {
    NetworkRetryController create(RequestConfig requestConfig, UnifiedRetryConfig config, String url);

    NetworkRetryController create(RetryRequest request);
}
