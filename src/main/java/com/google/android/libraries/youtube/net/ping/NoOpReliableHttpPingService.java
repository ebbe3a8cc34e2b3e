/*
 * Reliability service that stores nothing and dispatches nothing. Even after storeRequest, isEmpty
 * still reports false.
 */
package com.google.android.libraries.youtube.net.ping;

import j$.util.Optional;

class NoOpReliableHttpPingService implements ReliableHttpPingService {
  @Override
  public void dispatchCurrentAndPreviouslyStoredRequests(Optional currentRequestOptional) {}

  @Override
  public void dispatchPreviouslyStoredRequests() {
    // Routes through the no-op dispatch with an empty Optional, so this call also does nothing.
    dispatchCurrentAndPreviouslyStoredRequests(Optional.empty());
  }

  @Override
  public void storeRequest(ReliableRequest req) {}

  @Override
  public boolean isEmpty() {
    return false;
  }
}
