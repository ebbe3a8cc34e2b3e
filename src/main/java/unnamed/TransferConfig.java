/*
 * Mutable per-transfer settings from which TransferClients are built. The constructor fixes the
 * transport, clock, lock, trackers and settings, and derives a RetryPolicy from the transport and
 * settings. The public cipherKey, macKey and streamSpec fields start null and are filled by
 * TransferAttemptFactory.create. build then passes every field to a new TransferClient, so it must
 * be called after those three fields are set.
 */
package unnamed;

import com.google.common.base.Supplier;

import j$.util.Optional;

import java.security.Key;

public final class TransferConfig {
    public final boolean allowResume;
    private final CacheStore cacheStore;
    private final TimeSource clock;
    private final Object lock;
    private final Optional listenerOptional;
    private final PriorityTracker priorityTracker;
    private final RetryPolicy retryPolicy;
    private final TransferSettings settings;
    private final Supplier streamSupplier;
    public final Cache transport;
    public Key cipherKey;
    public Key macKey;
    public MediaFetcher streamSpec;

    public TransferConfig(Supplier streamSpec, Cache transport, TimeSource clock, Object lock, PriorityTracker priorityTracker, CacheStore cacheStore, Optional listenerOptional, TransferSettings settings, boolean allowResume) {
        this.streamSupplier = streamSpec;
        this.transport = transport;
        this.clock = clock;
        this.lock = lock;
        this.priorityTracker = priorityTracker;
        this.cacheStore = cacheStore;
        // One RetryPolicy is built here and shared by every client that build produces.
        this.retryPolicy = new RetryPolicy(transport, settings);
        this.listenerOptional = listenerOptional;
        this.settings = settings;
        this.allowResume = allowResume;
    }

    public final TransferClient build() {
        Key key = this.cipherKey;
        Key key2 = this.macKey;
        MediaFetcher mediaFetcher = this.streamSpec;
        // Throws NullPointerException when no stream fetcher has been assigned; the two keys are
        // not checked and may be passed as null.
        mediaFetcher.getClass();
        return new TransferClient(this.streamSupplier, this.transport, key, key2, mediaFetcher, this.retryPolicy, this.clock, this.lock, this.priorityTracker, this.cacheStore, this.listenerOptional, this.settings, this.allowResume);
    }
}
