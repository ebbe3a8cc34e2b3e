/*
 * Reliable ping service that stores and dispatches nothing, so every request handed to it is
 * discarded.
 */
package com.google.android.libraries.youtube.net.ping;

import j$.util.Optional;

// No-op implementation used as NO_OP_RELIABLE_HTTP_PING_SERVICE.
class ReliableHttpPingService$1 implements ReliableHttpPingService {
    public ReliableHttpPingService$1() {
    }

    @Override
    public void dispatchCurrentAndPreviouslyStoredRequests(Optional context) {
    }

    @Override
    public boolean isEmpty() {
        // Returns false, so it never reports itself as empty.
        return false;
    }

    @Override
    public void storeRequest(ReliableRequest reliableRequest) {
    }
}
