package com.google.android.libraries.youtube.net.ping;

import j$.util.Optional;

/**
 * HTTP ping reliability service. The service should support storing and
 * dispatching ping requests.
 */
public interface ReliableHttpPingService {
  /**
   * Shared instance that drops every request.
   */
  public static final ReliableHttpPingService NO_OP_RELIABLE_HTTP_PING_SERVICE = new NoOpReliableHttpPingService();

  void dispatchCurrentAndPreviouslyStoredRequests(Optional currentRequestOptional);

  /**
   * Sends only stored requests, since no current request is given.
   */
  default void dispatchPreviouslyStoredRequests() {
    dispatchCurrentAndPreviouslyStoredRequests(Optional.empty());
  }

  boolean isEmpty();

  void storeRequest(ReliableRequest req);
}
