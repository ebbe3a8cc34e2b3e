/*
 * Decides which session config to deliver for a request key. handleRequest first compares the key
 * with the callback's current key. On a match, or when no key is active, it hands the callback the
 * config cached for that key, or a freshly built default when none is cached. Every config it
 * delivers goes through StateCallback.onConfig together with an empty Optional.
 */
package unnamed;

import android.text.TextUtils;

import j$.util.Optional;

import javax.inject.Provider;
import dagger.Lazy;

public final class RequestHandler3 {
    /**
     * Held as a Provider and asked again on each lookup, not resolved once in the constructor.
     */
    public final Provider cacheProvider;
    public final Lazy callback;
    private final Lazy settingsProvider;

    public RequestHandler3(final Provider cacheProvider, final Lazy callback, final Lazy settingsProvider) {
        this.cacheProvider = cacheProvider;
        this.callback = callback;
        this.settingsProvider = settingsProvider;
    }

    /**
     * Example: with current key "a" and s "b", keysMatch decides the outcome, and if it returns
     * false nothing is sent. A null or empty current key skips the check, so any s proceeds.
     */
    final void handleRequest(final String s) {
        final Lazy callback = this.callback;
        final String currentKey = ((StateCallback) callback.get()).getKey();
        if (!TextUtils.isEmpty((CharSequence)currentKey) && !MdxSettings.keysMatch(s, currentKey)) {
            // Another key is active; nothing is delivered.
            final baso tag = bate.a;
        }
        else {
            final Provider cacheProvider = this.cacheProvider;
            // Only a key with a cached config takes this branch; takeConfig then supplies the
            // config that is delivered.
            if (((PendingSessionResultCache) cacheProvider.get()).hasCachedConfig(s)) {
                final Optional empty = Optional.empty();
                final MdxRouteStatus config = ((PendingSessionResultCache) cacheProvider.get()).takeConfig(s);
                config.isConnecting();
                final baso tag = bate.a;
                ((StateCallback) callback.get()).onConfig(config, empty);
            }
            else {
                // Without a cached config, one is built with isUnselectUserInitiated true and
                // isDisconnectedBySelectingDefaultRoute taken from settings. This differs from
                // PendingSessionResultCache's fallback, which has isUnselectUserInitiated false.
                final boolean paused = ((MdxSettings) this.settingsProvider.get()).shouldPause();
                final Optional empty = Optional.empty();
                final RouteStateBuilder builder = new RouteStateBuilder();
                builder.queueTransferType = QueueTransferType.DEFAULT;
                builder.isUnselectUserInitiated = true;
                builder.isDisconnectedBySelectingDefaultRoute = paused;
                builder.flags = 3;
                final MdxRouteStatus config = builder.getRouteState();
                final baso tag = bate.a;
                ((StateCallback) callback.get()).onConfig(config, empty);
            }
        }
    }
}
