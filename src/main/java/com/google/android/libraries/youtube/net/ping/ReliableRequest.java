package com.google.android.libraries.youtube.net.ping;

import unnamed.OfflineHttpRequest;

/**
 * A request object that can be stored. This request object contains all the
 * information for the service to re-create a request.
 */
public interface ReliableRequest {
  /**
   * Rebuilds the stored request in a form that can be sent later.
   */
  OfflineHttpRequest createOfflineHttpRequest();
}
