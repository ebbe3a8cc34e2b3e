package unnamed;

import android.text.TextUtils;

import j$.util.Optional;

import javax.inject.Provider;
import dagger.Lazy;

/**
 * Delivers a session config to the callback for a requested key.
 */
public final class RequestHandler3 {
    public final Provider cacheProvider;
    public final Lazy callback;
    private final Lazy settingsProvider;

    public RequestHandler3(final Provider cacheProvider, final Lazy callback, final Lazy settingsProvider) {
        this.cacheProvider = cacheProvider;
        this.callback = callback;
        this.settingsProvider = settingsProvider;
    }

    final void handleRequest(final String s) {
        final LazyValue callback = this.callback;
        final String currentKey = ((StateCallback) callback.get()).getKey();
        // Delivery is skipped only when the callback has a non-empty key that differs from the
        // request. An empty current key accepts any request.
        if (!TextUtils.isEmpty((CharSequence)currentKey) && !MdxSettings.keysMatch(s, currentKey)) {
            // Another key is active; nothing is delivered.
            final baso tag = bate.a;
        }
        else {
            final Provider cacheProvider = this.cacheProvider;
            // A cached config for this key is consumed, so a later request with the same key takes
            // the settings path.
            if (((PendingSessionResultCache) cacheProvider.get()).hasCachedConfig(s)) {
                final Optional empty = Optional.empty();
                final SessionConfig config = ((PendingSessionResultCache) cacheProvider.get()).takeConfig(s);
                config.isPaused();
                final baso tag = bate.a;
                ((StateCallback) callback.get()).onConfig(config, empty);
            }
            else {
                // Without a cached config, one is built with cacheValid true and paused taken from
                // settings. This differs from RequestCache's fallback, which has cacheValid false.
                final boolean paused = ((MdxSettings) this.settingsProvider.get()).shouldPause();
                final Optional empty = Optional.empty();
                final SessionConfigBuilder builder = new SessionConfigBuilder();
                builder.mdxConnectionStatus = ConnectionStatus.DEFAULT;
                builder.cacheValid = true;
                builder.paused = paused;
                builder.subscriptionLevel = 3;
                final SessionConfig config = builder.build();
                final baso tag = bate.a;
                ((StateCallback) callback.get()).onConfig(config, empty);
            }
        }
    }
}
