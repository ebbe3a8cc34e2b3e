package com.google.android.libraries.youtube.net.retries;

import unnamed.RequestConfig;
import unnamed.TrafficRequest;
import unnamed.UnifiedRetryConfig;

/**
 * Builds one controller per request, from explicit configs and a URL or from a TrafficRequest.
 */
public interface NetworkRetryController$Factory {
    NetworkRetryController create(RequestConfig requestConfig, UnifiedRetryConfig config, String url);

    NetworkRetryController create(TrafficRequest request);
}
