/*
 * Runnable that reloads a StreamController after a PlaybackError, shaped by a FallbackConfig. It
 * first adds a load time from the handler's PlaybackController3 when the error lacks a timestamp.
 * It then either reloads the item directly, or, for errors that need a restart, stops the item
 * first and reloads it with retry or SSDAI settings applied. Runtime failures go to the handler's
 * reportError with the item's player.
 */
package unnamed;

import com.google.android.libraries.youtube.media.interfaces.FallbackConfig;

import j$.util.Optional;

public final class FallbackRetryTask implements Runnable {
    public final PlatypusErrorHandler handler;
    public final PlaybackError event;
    public final FallbackConfig fallbackConfig;
    public final StreamController item;

    public FallbackRetryTask(PlatypusErrorHandler handler, PlaybackError event, FallbackConfig fallbackConfig, StreamController item) {
        this.handler = handler;
        this.event = event;
        this.item = item;
        this.fallbackConfig = fallbackConfig;
    }

    @Override
    public final void run() {
        PlatypusErrorHandler handler = this.handler;
        PlaybackError error = this.event;
        StreamController item = this.item;
        FallbackConfig retryConfig = this.fallbackConfig;
        // Both settings are read before the try, so a failure reading them is not routed to
        // reportError.
        boolean disableRetry = retryConfig.getDisableRetry();
        boolean disableSsdai = retryConfig.getDisableSsdai();
        try {
            // Load time is added only when the error has no timestamp; an existing one is kept.
            if (!error.timestamp.isPresent()) {
                ErrorBuilder builder = new ErrorBuilder(error);
                Optional<Long> loadTimeMs = Optional.of(handler.environment.getLoadTimeMs(item));
                // The load time is stored in the builder's details, not in timestamp.
                builder.details = loadTimeMs;
                error = builder.build();
            }
            if (!error.restartRequired) {
                handler.environment.loadItem(item, item.player, error);
            } else {
                PlaybackController3 controller = handler.environment;
                // The item is stopped before the reload so the restart begins from a reset state.
                controller.stopItem(item);
                // With retry disabled, the same error object is marked in place with retryDisabled
                // rather than being rebuilt.
                if (disableRetry) {
                    error.restartRequired = true;
                    error.retryDisabled = true;
                }
                // The SSDAI fallback is attached only when retry is still allowed; with both
                // settings on, only retryDisabled is marked.
                if (disableSsdai && !disableRetry) {
                    PlatypusSsdaiFallback fallback = new PlatypusSsdaiFallback();
                    ErrorBuilder builder = new ErrorBuilder(error);
                    builder.extras.add(fallback);
                    error = builder.build();
                }
                controller.loadItem(item, item.player, error);
            }
        } catch (RuntimeException e) {
            handler.reportError(e, item.player);
        }
    }
}
