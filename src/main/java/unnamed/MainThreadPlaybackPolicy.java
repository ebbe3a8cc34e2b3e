/*
 * Decides whether playback may proceed for a PolicyContext. It resolves the hot config group from
 * the supplier's cache, or else by blocking for the first value of its stream, and reads the
 * player flags in the media config. Unless those flags bypass the active-video check, the call
 * must be on the main thread and there must be an active video. When these checks pass, playback
 * is allowed only while the director is not in PLAYBACK_INTERRUPTED.
 */
package unnamed;

import android.os.Looper;

public final class MainThreadPlaybackPolicy implements PolicyContextPredicate {
    public static final MainThreadPlaybackPolicy INSTANCE = new MainThreadPlaybackPolicy();

    @Override
    public final boolean isAllowed(PolicyContext context) {
        HotConfigGroupSupplier supplier = context.hotConfigGroupSupplier;
        HotConfigGroup configGroup;
        // Uses the cached config, else blocks for the first value of the config stream.
        if (supplier.cachedConfig == null) {
            Flowable configStream = supplier.configStream;
            Object defaultConfig = HotConfigGroup.DEFAULT_INSTANCE;
            BlockingSubscriber firstSubscriber = new FirstValueSubscriber();
            // A NullPointerException from subscribing passes through unchanged; any other
            // non-fatal throwable is reported to ErrorReporter6 and rethrown as a
            // NullPointerException whose cause is the original.
            try {
                SubscribeHook subscribeHook = ErrorReporter6.onFlowableSubscribe;
                configStream.subscribeActual(firstSubscriber);
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable th) {
                Exceptions.throwIfFatal(th);
                ErrorReporter6.onError(th);
                NullPointerException exception = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                exception.initCause(th);
                throw exception;
            }
            // blockingGet waits on the calling thread; a null first value falls back to
            // HotConfigGroup.DEFAULT_INSTANCE.
            Object first = firstSubscriber.blockingGet();
            configGroup = (HotConfigGroup) (first != null ? first : defaultConfig);
        } else {
            configGroup = supplier.cachedConfig;
        }
        MediaConfig mediaConfig;
        // A null config group, or one without a media config, leads to
        // MediaConfig.DEFAULT_INSTANCE, whose player flags then decide the bypass.
        if (configGroup != null) {
            HotConfigGroup configGroup2;
            if (supplier.cachedConfig == null) {
                Flowable configStream = supplier.configStream;
                Object defaultConfig = HotConfigGroup.DEFAULT_INSTANCE;
                BlockingSubscriber firstSubscriber = new FirstValueSubscriber();
                try {
                    SubscribeHook subscribeHook = ErrorReporter6.onFlowableSubscribe;
                    configStream.subscribeActual(firstSubscriber);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable th) {
                    Exceptions.throwIfFatal(th);
                    ErrorReporter6.onError(th);
                    NullPointerException exception = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    exception.initCause(th);
                    throw exception;
                }
                Object first = firstSubscriber.blockingGet();
                configGroup2 = (HotConfigGroup) (first != null ? first : defaultConfig);
            } else {
                configGroup2 = supplier.cachedConfig;
            }
            mediaConfig = configGroup2.mediaConfig;
            if (mediaConfig == null) {
                mediaConfig = MediaConfig.DEFAULT_INSTANCE;
            }
        } else {
            mediaConfig = MediaConfig.DEFAULT_INSTANCE;
        }
        boolean z = false;
        // Skipped when the flag is set; otherwise there must be an active video.
        activeVideoCheck: {
            if (mediaConfig != null) {
                PlayerFlags playerFlags = mediaConfig.playerFlags;
                if ((playerFlags == null ? PlayerFlags.DEFAULT_INSTANCE : playerFlags).bypassActiveVideoCheck) {
                    break activeVideoCheck;
                }
            }
            PlayerHandle playerHandle = context.player;
            // Calling off the main looper throws IllegalStateException instead of returning false,
            // so callers must be on the main thread whenever the bypass flag is off.
            if (Looper.myLooper() != Looper.getMainLooper()) {
                throw new IllegalStateException("Not in application's main thread");
            }
            // No active video gives false before the director is consulted.
            if (((PlayerImpl) playerHandle.impl).engine.getActiveVideo() == null) {
                return z;
            }
        }
        if (!context.director.isInState(DirectorState.PLAYBACK_INTERRUPTED)) {
            z = true;
        }
        return z;
    }
}
