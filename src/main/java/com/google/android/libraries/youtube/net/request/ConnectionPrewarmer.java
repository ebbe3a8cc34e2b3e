/*
 * Opens a network connection to a URI ahead of real traffic by queueing a HEAD request whose
 * response is discarded. prewarmNetworkConnection must run off the main thread, and it does
 * nothing unless a bootstrap flag is set or the network status reports legacy. The request carries
 * the build time, an error listener that ignores failures, and immediate priority. Caching is
 * turned off, and a traffic tag is added only when a second flag is set. The request is then added
 * to the queue obtained from the provider.
 */
package com.google.android.libraries.youtube.net.request;

import android.net.Uri;
import android.os.Looper;

import javax.inject.Provider;

import unnamed.BaseRequest;
import unnamed.FlagBuffer;
import unnamed.TimeSource;
import unnamed.ErrorListener;
import unnamed.batd;
import unnamed.HttpMethod2;
import unnamed.NetworkRequestType;
import unnamed.NetworkStatus;
import unnamed.RequestPriority;
import unnamed.StartupConstants;
import unnamed.StreamChannel;

public class ConnectionPrewarmer {
    private static final batd logger = batd.forName("com/google/android/libraries/youtube/net/request/ConnectionPrewarmer");
    private final FlagBuffer bootstrapStore;
    final TimeSource clock;
    private final Provider networkStatus;
    private final Provider requestQueue;

    public void prewarmNetworkConnection(Uri uri) {
        // Only the main looper is compared, so a thread with no looper, where myLooper is null,
        // passes the check.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException("In application's main thread");
        }

        int initialValue = StartupConstants.VALUE;
        // The flag is checked first, so the network status provider is only queried when the flag
        // is absent.
        if (this.bootstrapStore.has(1073814456) || ((NetworkStatus)this.networkStatus.get()).isLegacy()) {

            long prewarmTimeMillis = clock.now().toEpochMilli();
            ErrorListener errorListener = new ConnectionPrewarmer$1(this);

            // HEAD request that only opens the connection; its response is discarded.
            BaseRequest baseRequest = new ConnectionPrewarmer$2(this, HttpMethod2.HEAD, uri.toString(), RequestPriority.IMMEDIATE, errorListener, prewarmTimeMillis);

            if (this.bootstrapStore.has(72618)) {
                baseRequest.setTrafficTag(NetworkRequestType.CONNECTION_PREWARMER);
            }

            // Caching is disabled so the empty prewarm response is never stored.
            baseRequest.setShouldCache(false);
            StreamChannel requestQueue = (StreamChannel)this.requestQueue.get();
            requestQueue.add(baseRequest);
        }
    }

    public ConnectionPrewarmer(Provider networkStatus, Provider requestQueue, TimeSource clock, FlagBuffer bootstrapStore) {
        super();
        this.networkStatus = networkStatus;
        this.requestQueue = requestQueue;
        this.clock = clock;
        this.bootstrapStore = bootstrapStore;
    }
}
