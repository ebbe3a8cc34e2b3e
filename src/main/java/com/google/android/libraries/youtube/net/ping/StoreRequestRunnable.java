package com.google.android.libraries.youtube.net.ping;

import android.util.Log;

import j$.util.Optional;

import com.google.android.gms.auth.GoogleAuthException;
import unnamed.HttpPingLog;
import unnamed.ClientConfig;
import unnamed.PingConfig;

/** Dispatches a ping request, or stores it for later when it should not be sent right away. */
class StoreRequestRunnable implements Runnable {
  private final HttpPingService httpPingService;
  private final HttpPingRequest httpPingRequest;

  public StoreRequestRunnable(HttpPingService httpPingService, HttpPingRequest httpPingRequest) {
    this.httpPingRequest = httpPingRequest;
    this.httpPingService = httpPingService;
  }

  @Override
  public void run() {
    // Auth failures from storing, dispatching or scheduling are caught below, so run() never lets
    // an GoogleAuthException escape.
    try {
      // Keeps the catch clause below valid for the checked GoogleAuthException.
      if (false) {
        throw (GoogleAuthException) null;
      }
      // Store when offline, or when on mobile and batching on mobile is configured; otherwise send
      // now along with anything stored earlier.
      if (!httpPingService.networkStatus.isConnected()
          // Batch all the requests in case we're on mobile and apps have configured to only send
          // batching on mobile.
          || ((httpPingService.httpPingConfig.shouldBatchRequestsOnMobile()
              && httpPingService.networkStatus.isMobile()))) {
        httpPingService.reliableHttpPingService.storeRequest(httpPingRequest);

        // A missing clientConfig or pingConfig falls back to its DEFAULT_INSTANCE, so an absent
        // config never throws here.
        ClientConfig clientConfig = httpPingService.commonConfigs.getConfigs().clientConfig;
        PingConfig pingConfig =
            (clientConfig == null ? ClientConfig.DEFAULT_INSTANCE : clientConfig).pingConfig;
        if ((pingConfig == null ? PingConfig.DEFAULT_INSTANCE : pingConfig).schedulePingFlush) {
          httpPingService.pingFlushBackgroundTaskController.schedulePingFlushOneOff();
        }
      } else {
        httpPingService.reliableHttpPingService.dispatchCurrentAndPreviouslyStoredRequests(
            Optional.of(httpPingRequest));
      }
    } catch (GoogleAuthException e) {
      // The failure is only logged and not rethrown, so the runnable finishes normally.
      Log.e(
          HttpPingLog.TAG,
          "Auth failure occurs when storing offline request: "
              .concat(String.valueOf(e.getLocalizedMessage())),
          null);
    }
  }
}
