/*
 * Runs one ping request on another thread, choosing between storing it for later and sending it
 * now. When no network is available, or batching on mobile is configured and the device is on a
 * mobile network, the request is stored and a one-off flush may be scheduled. Otherwise it is sent
 * together with previously stored requests. An auth failure is logged and the request is dropped.
 */
package com.google.android.libraries.youtube.net.ping;

import android.util.Log;

import j$.util.Optional;

import unnamed.AuthFailureException;
import unnamed.ClientConfig;
import unnamed.NetLogTags;
import unnamed.PingFlushConfig;

class HttpPingService$1 implements Runnable {
    final /* synthetic */ HttpPingRequest httpPingRequest;
    final /* synthetic */ HttpPingService httpPingService;

    @Override
    public void run() {
        try {
            // Keeps the catch of the checked AuthFailureException valid.
            if (false) {
                throw (AuthFailureException) null;
            }
            HttpPingService service = this.httpPingService;
            HttpPingRequest request = this.httpPingRequest;
            // For example, with batching enabled and the device on mobile data, the request is
            // stored even though the network is up.
            if (!service.networkStatus.isNetworkAvailable() || service.httpPingConfig.shouldBatchRequestsOnMobile() && service.networkStatus.isOnMobileNetwork()) {
                service.reliableHttpPingService.storeRequest(request);
                ClientConfig nestedConfig = service.commonConfigs.getClientConfig().nestedConfig_;
                // Null nested config messages fall back to their default instances, so a missing
                // config reads the default's enabled flag.
                PingFlushConfig pingFlushConfig = (nestedConfig == null ? ClientConfig.DEFAULT_INSTANCE : nestedConfig).pingFlushConfig_;
                if ((pingFlushConfig == null ? PingFlushConfig.DEFAULT_INSTANCE : pingFlushConfig).enabled) {
                    service.pingFlushBackgroundTaskController.schedulePingFlushOneOff();
                }
            } else if (service.disableFlushBeforeSending) {
                // The request is handed over directly, without being stored first.
                service.reliableHttpPingService.dispatchCurrentAndPreviouslyStoredRequests(Optional.of(request));
            } else {
                service.reliableHttpPingService.storeRequest(request);
                // Storing first means this request is among the stored ones when the dispatch
                // runs.
                service.reliableHttpPingService.dispatchPreviouslyStoredRequests();
            }
        } catch (AuthFailureException e) {
            // String.valueOf turns a null message into "null", since concat throws on a null
            // argument.
            Log.e(NetLogTags.TAG, "Auth failure occurs when storing offline request: ".concat(String.valueOf(e.getLocalizedMessage())), null);
        }
    }

    public HttpPingService$1(HttpPingService httpPingService, HttpPingRequest httpPingRequest) {
        this.httpPingService = httpPingService;
        this.httpPingRequest = httpPingRequest;
    }
}
