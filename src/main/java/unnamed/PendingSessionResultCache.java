/*
 * Holds at most one pending route-session result and one pending route config, each a KeyedEntry
 * behind its own lock. takeResult and takeConfig return the entry when its key matches and clear
 * it in either case, so the first take consumes it, match or not. A missing or mismatched entry
 * falls back to a request built by the repository or to a default config.
 */
package unnamed;

import android.text.TextUtils;

import j$.util.Optional;

public final class PendingSessionResultCache {
    private final RequestRepository repository;
    public KeyedEntry pendingResult;
    public KeyedEntry pendingConfig;
    public final Object resultLock;
    public final Object configLock;

    public PendingSessionResultCache(final RequestRepository repository) {
        this.repository = repository;
        this.resultLock = new Object();
        this.configLock = new Object();
    }

    /**
     * A null or empty key throws IllegalArgumentException. On a match it returns the entry's
     * session (EMPTY when null), optional volume and route info. Otherwise it returns a
     * repository-built request, an empty payload and a null source.
     */
    public final RouteSessionInfo takeResult(final String key) {
        if (TextUtils.isEmpty((CharSequence)key)) {
            throw new IllegalArgumentException();
        }
        Optional payload = Optional.empty();
        MdxSessionSource sessionSource;
        MdxPlaybackDescriptor request;
        synchronized (this.resultLock) {
            if (this.pendingResult != null && MdxSettings.keysMatch((String)this.pendingResult.key, key)) {
                request = ((RouteSessionInfo) pendingResult.value).getSession();
                if (request == null) {
                    request = MdxPlaybackDescriptor.EMPTY;
                }
                payload = ((RouteSessionInfo) pendingResult.value).getOptionalVolume();
                sessionSource = ((RouteSessionInfo) pendingResult.value).getRouteInfo();
            }
            else {
                request = this.repository.buildRequest();
                sessionSource = null;
            }
            // The entry is cleared even on a mismatch, so an entry kept for another key is
            // discarded by this call.
            this.pendingResult = null;
        }
        return new SelectedRouteProperties(request, payload, sessionSource);
    }

    public final MdxRouteStatus takeConfig(final String key) {
        if (TextUtils.isEmpty((CharSequence)key)) {
            throw new IllegalArgumentException();
        }
        synchronized (this.configLock) {
            MdxRouteStatus permit;
            if (this.pendingConfig != null && MdxSettings.keysMatch((String)this.pendingConfig.key, key)) {
                permit = (MdxRouteStatus) this.pendingConfig.value;
            }
            else {
                // Fallback config when nothing matches: both flags false and both marked set
                // (flags 3).
                final RouteStateBuilder builder = new RouteStateBuilder();
                builder.isUnselectUserInitiated = false;
                builder.queueTransferType = QueueTransferType.DEFAULT;
                builder.isDisconnectedBySelectingDefaultRoute = false;
                builder.flags = 3;
                permit = builder.getRouteState();
            }
            // The entry is cleared on both paths, so a second takeConfig with the same key gets
            // the default.
            this.pendingConfig = null;
            return permit;
        }
    }

    /**
     * This only peeks: unlike takeConfig it leaves pendingConfig in place. A null or empty key
     * returns false without taking the lock.
     */
    final boolean hasCachedConfig(final String key) {
        final boolean empty = TextUtils.isEmpty((CharSequence)key);
        final boolean b = false;
        if (!empty) {
            synchronized (this.configLock) {
                final KeyedEntry pendingConfig = this.pendingConfig;
                boolean b2 = b;
                if (pendingConfig != null) {
                    b2 = b;
                    if (MdxSettings.keysMatch((String) pendingConfig.key, key)) {
                        b2 = true;
                    }
                }
                return b2;
            }
        }
        return false;
    }
}
