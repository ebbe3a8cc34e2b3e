/*
 * Routes a PlayerException reported to the SABR playback delegate either to recovery or to the
 * fallback handler. Only error code 3 is considered for recovery. For it, the media fetch hot
 * config is read from the shared config holder, and when both its n and o flags are set the
 * delegate's handleRecoverableError receives the current video id. Code 3 with n set but o clear
 * is dropped without further handling, and every other case goes to the fallback handler's
 * handlePlayerException.
 */
package unnamed;

import androidx.core.util.Consumer;
import com.google.protos.youtube.api.innertube.MediaFetchHotConfigOuterClass$MediaFetchHotConfig;

public final class HotConfigConsumer3 implements Consumer {
    public final SabrPlaybackDelegate delegate;

    public HotConfigConsumer3(SabrPlaybackDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void accept(Object obj) {
        PlayerException playerException = (PlayerException) obj;
        int errorCode = playerException.errorCode;
        SabrPlaybackDelegate delegate = this.delegate;
        if (errorCode == 3) {
            ConfigHolder configHolder = delegate.playerState.playerSettings.configHolder;
            ConfigRoot root;
            // A cached config is used as is; only when none is cached does the code subscribe a
            // FirstValueObserver to the config future and wait for it.
            if (configHolder.config == null) {
                // Blocks until the config stream emits, falling back to the default root.
                bvkf configFuture = configHolder.configFuture;
                Object defaultRoot = ConfigRoot.DEFAULT;
                BlockingObserver subscriber = new FirstValueObserver();
                try {
                    bvlt hook = ErrorReporter6.t;
                    configFuture.e(subscriber);
                } catch (NullPointerException e) {
                    // A NullPointerException from subscribing propagates unchanged, fatal errors
                    // escape through throwIfFatal, and any other throwable is reported to
                    // ErrorReporter6 and rethrown as the cause of a new NullPointerException.
                    throw e;
                } catch (Throwable e) {
                    Exceptions.throwIfFatal(e);
                    ErrorReporter6.onError(e);
                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    npe.initCause(e);
                    throw npe;
                }
                Object value = subscriber.blockingGet();
                // A null value from blockingGet selects ConfigRoot.DEFAULT, so root is never null
                // below.
                root = (ConfigRoot) (value != null ? value : defaultRoot);
            } else {
                root = configHolder.config;
            }
            MediaConfig mediaConfig = root.mediaConfig;
            // Missing media config and hot config messages are replaced by their default
            // instances, so reading the flag never meets null.
            MediaFetchHotConfigOuterClass$MediaFetchHotConfig hotConfig = (mediaConfig == null ? MediaConfig.DEFAULT : mediaConfig).mediaFetchHotConfig;
            if ((hotConfig == null ? MediaFetchHotConfigOuterClass$MediaFetchHotConfig.getDefaultInstance() : hotConfig).n) {
                // The holder is read again by the same cached-or-blocking steps, so o comes from a
                // separate read than n.
                ConfigHolder configHolder2 = delegate.playerState.playerSettings.configHolder;
                ConfigRoot root2;
                if (configHolder2.config == null) {
                    bvkf configFuture = configHolder2.configFuture;
                    Object defaultRoot = ConfigRoot.DEFAULT;
                    BlockingObserver subscriber = new FirstValueObserver();
                    try {
                        bvlt hook = ErrorReporter6.t;
                        configFuture.e(subscriber);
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
                    root2 = (ConfigRoot) (value != null ? value : defaultRoot);
                } else {
                    root2 = configHolder2.config;
                }
                MediaConfig mediaConfig2 = root2.mediaConfig;
                MediaFetchHotConfigOuterClass$MediaFetchHotConfig hotConfig2 = (mediaConfig2 == null ? MediaConfig.DEFAULT : mediaConfig2).mediaFetchHotConfig;
                if ((hotConfig2 == null ? MediaFetchHotConfigOuterClass$MediaFetchHotConfig.getDefaultInstance() : hotConfig2).o) {
                    delegate.handleRecoverableError(delegate.playerState.videoId, playerException);
                }
                // Code 3 with n set returns here even when o is clear, so the fallback handler is
                // skipped in that case.
                return;
            }
        }
        // Reached for codes other than 3 and for code 3 with n clear; the handler gets the
        // exception with the delegate's player state.
        delegate.fallbackHandler.handlePlayerException(playerException, delegate.playerState);
    }
}
