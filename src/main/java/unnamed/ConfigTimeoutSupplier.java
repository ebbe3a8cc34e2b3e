/*
 * Supplies the player timeout, boxed as an Integer, from the client config held by the router's
 * config cache. A cached config is used directly. With none cached, the value is taken from an
 * observer subscribed to the cache's config future. The timeout comes from the timing config's
 * timeoutMillis when a flag bit is set, and is 1000 otherwise.
 */
package unnamed;

import java.util.function.Supplier;

public final class ConfigTimeoutSupplier implements Supplier {
    public final PlaybackSourceRouter playerLoader;

    public ConfigTimeoutSupplier(PlaybackSourceRouter playerLoader) {
        this.playerLoader = playerLoader;
    }

    @Override // java.util.function.Supplier
    public final Object get() {
        LoadingConfigSource configCache = this.playerLoader.configCache;
        ClientConfig playerConfig;
        if (configCache.config == null) {
            // No cached config yet: block on the first emitted value, falling back to the default instance.
            bvkf configStream = configCache.configFuture;
            Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
            BlockingObserver subscriber = new FirstValueObserver();
            try {
                bvlt subscribeHook = ErrorReporter6.t;
                // NullPointerExceptions thrown while subscribing are rethrown unchanged. Any other
                // throwable that gets past Exceptions.throwIfFatal is passed to
                // ErrorReporter6.onError and then rethrown as a NullPointerException with the
                // original as its cause.
                configStream.e(subscriber);
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                ErrorReporter6.onError(e);
                NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                npe.initCause(e);
                throw npe;
            }
            Object value = subscriber.blockingGet();
            // A null value from the observer falls back to ClientConfig.DEFAULT_INSTANCE, so
            // playerConfig is not null past this point.
            playerConfig = (ClientConfig) (value != null ? value : defaultConfig);
        } else {
            playerConfig = configCache.config;
        }
        PlayerTimingConfig timingConfig = playerConfig.timingConfig;
        if (timingConfig == null) {
            // A missing timing config is replaced by its default instance, so the bit test below
            // reads the default's bits.
            timingConfig = PlayerTimingConfig.DEFAULT_INSTANCE;
        }
        int demandFromFuture;
        // Example: with bit 0x20000 set and timeoutMillis 2500, the result is 2500. With the bit
        // clear, the result is 1000 whatever the field holds.
        if ((timingConfig.bits & 0x20000) != 0) {
            demandFromFuture = (int) timingConfig.timeoutMillis;
        } else {
            demandFromFuture = 1000;
        }
        return Integer.valueOf(demandFromFuture);
    }
}
