/*
 * Runs as a background task that sends requests the reliable ping service stored earlier, then
 * reports through its return code whether any are still held.
 */
package com.google.android.libraries.youtube.net.ping;

import android.os.Bundle;
import android.util.Log;

import unnamed.TransientException;
import unnamed.LogTags;
import unnamed.BackgroundTaskRunner;

public class DelayedPingFlushTaskRunner implements BackgroundTaskRunner {
    private final ReliableHttpPingService reliableHttpPingService;

    public DelayedPingFlushTaskRunner(ReliableHttpPingService reliableHttpPingService) {
        this.reliableHttpPingService = reliableHttpPingService;
    }

    @Override
    public int runTask(Bundle bundle) {
        try {
            // lets the checked TransientException be caught below
            if (false) {
                throw (TransientException) null;
            }
            this.reliableHttpPingService.dispatchPreviouslyStoredRequests();
        } catch (TransientException e) {
            String valueOf = String.valueOf(e.getLocalizedMessage());
            // An auth failure is only logged, so the task still checks the queue below instead of
            // failing.
            Log.e(LogTags.defaultTag, "Auth failure occurred when dispatching previous stored requests: ".concat(valueOf), null);
        }
        // Returns 2 when the service still holds requests after the dispatch attempt and 0 when it
        // is empty.
        return !this.reliableHttpPingService.isEmpty() ? 2 : 0;
    }
}
