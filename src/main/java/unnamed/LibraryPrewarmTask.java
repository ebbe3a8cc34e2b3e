/*
 * Runnable that loads native libraries before they are used. It reads the root config, either the
 * cached copy or by blocking on the config stream, and walks down to the buffer config with a
 * default at each missing level. It probes the AV1 decoder library when that config asks for it,
 * then loads "platypus". Any throwable along the way is logged, not propagated.
 */
package unnamed;

import androidx.media3.decoder.av1.Dav1dLibrary;

public final class LibraryPrewarmTask implements Runnable {
    public final PlayerModule module;

    public LibraryPrewarmTask(PlayerModule playerModule) {
        this.module = playerModule;
    }

    @Override
    public final void run() {
        PlayerModuleBase playerModule = this.module;
        try {
            RootConfig config;
            FlagsSource flagsSource = playerModule.flagsSource;
            // Without a cached config, blockingGet below holds the running thread until the stream
            // delivers a value.
            if (flagsSource.cachedConfig == null) {
                AsyncValue configStream = flagsSource.configStream;
                Object defaultConfig = RootConfig.DEFAULT;
                BlockingObserver observer = new BlockingObserver();
                // Subscribe synchronously; non-fatal failures are reported and rethrown as NullPointerException.
                try {
                    SubscribeHook subscribeHook = ErrorReporter6.subscribeHook;
                    configStream.subscribe(observer);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    Exceptions.throwIfFatal(e);
                    ErrorReporter6.onError(e);
                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    npe.initCause(e);
                    throw npe;
                }
                Object result = observer.blockingGet();
                // A null result from the stream falls back to RootConfig.DEFAULT.
                config = (RootConfig) (result != null ? result : defaultConfig);
            } else {
                config = flagsSource.cachedConfig;
            }
            BufferConfig3 bufferConfig3;
            MediaConfig mediaConfig = config.mediaConfig;
            // Missing media and buffer configs fall back to their DEFAULT instances, so a config
            // that lacks both still reaches the prewarm check.
            if (mediaConfig == null) {
                mediaConfig = MediaConfig.DEFAULT;
            }
            BufferConfig3 configuredBufferConfig = mediaConfig.bufferConfig;
            if (configuredBufferConfig == null) {
                bufferConfig3 = BufferConfig3.DEFAULT;
            } else {
                bufferConfig3 = configuredBufferConfig;
            }
            if (bufferConfig3.prewarmAv1) {
                // The return value is ignored; the call is made for its side effect of loading the
                // AV1 library.
                Dav1dLibrary.isAvailable();
            }
            ElementsRegistry.loadLibrary(ElementsRegistry.shared, "platypus");
        } catch (Throwable e) {
            // Every throwable is caught here, including the NullPointerException wrapper from
            // subscribing, so a failure is logged under EXO instead of escaping run.
            MediaLog.logErrorWithCause(LogCategory.EXO, e, "Failed to pre-warm native libraries");
        }
    }
}
