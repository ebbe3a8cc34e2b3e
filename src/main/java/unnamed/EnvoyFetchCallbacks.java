/*
 * Implements the media fetch callbacks by forwarding each call to one MediaFetchOrchestrator
 * session. Network priority goes to the session's clipListener toggle, client info to its
 * supplier, playback position to the head of its clip queue, network activity to its eventSource,
 * and prefetch to its sessionHandler. acquireNetworkPriority and getCurrentPlaybackPosition catch
 * any throwable and report it through the session's client logger. They then read a boolean
 * experiment flag from the fetch config and swallow the failure only when that flag is true.
 * getClientInfo reports and always rethrows, while isNetworkActive and prefetch have no handler.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.request.ClientInfoModule$$ExternalSyntheticLambda1;
import com.google.android.libraries.youtube.media.interfaces.MediaFetchCallbacks;
import com.google.android.libraries.youtube.media.interfaces.Time;
import com.google.protos.youtube.api.innertube.InnertubeContext$ClientInfo;

final class EnvoyFetchCallbacks extends MediaFetchCallbacks {
    /**
     * Shared orchestrator that every callback reads from; it is set once in the constructor and
     * never replaced.
     */
    final MediaFetchOrchestrator session;

    public EnvoyFetchCallbacks(MediaFetchOrchestrator session) {
        this.session = session;
    }

    @Override
    public final void acquireNetworkPriority(boolean heldLock) {
        try {
            // This is the same WakeLockToggle that MediaFetchPlaybackController.stopItem clears on
            // its reset path.
            this.session.clipListener.setHeld(heldLock);
        } catch (Throwable t) {
            MediaFetchOrchestrator mediaFetchOrchestrator = this.session;
            // The failure is logged before the flag is read, so it is reported whether or not it
            // is rethrown.
            PlayerErrors.reportClientError(mediaFetchOrchestrator.errorReporter.clientLogger, t, "fail to acquireNetworkPriority");
            FlagValues flags = mediaFetchOrchestrator.config.fetchFlags;
            if (flags.startOffset + 137 >= 0) {
                boolean enabled = Flags.state.enabled;
            }
            boolean enabled = Flags.state.enabled;
            LoadingConfigSource configSource = flags.configSource;
            boolean restorePrevClipState = false;
            // Without a configSource the flag counts as false and the throwable is rethrown.
            if (configSource != null) {
                ClientConfig hotConfig;
                // A cached config is used when present. Otherwise an observer is subscribed to
                // configFuture and its blockingGet result is read, with a null result replaced by
                // ClientConfig.DEFAULT_INSTANCE.
                if (configSource.config == null) {
                    bvkf source = configSource.configFuture;
                    Object fallback = ClientConfig.DEFAULT_INSTANCE;
                    BlockingObserver observer = new FirstValueObserver();
                    // A NullPointerException from subscribing passes through unchanged. Any other
                    // throwable is checked by Exceptions.throwIfFatal, reported to
                    // ErrorReporter6.onError, and rethrown as the cause of a new
                    // NullPointerException, so only that type escapes.
                    try {
                        SubscribeHook hook = ErrorReporter6.onObserveHook;
                        source.e(observer);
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
                    hotConfig = (ClientConfig) (result != null ? result : fallback);
                } else {
                    hotConfig = configSource.config;
                }
                // A missing experimentConfig becomes the default instance so the map lookup below
                // always has a receiver.
                ExperimentConfig experiments = hotConfig.experimentConfig;
                if (experiments == null) {
                    experiments = ExperimentConfig.DEFAULT_INSTANCE;
                }
                experiments.getClass();
                ExperimentFlag flag = (ExperimentFlag) experiments.flags.get(Long.valueOf(45460166L));
                if (flag == null) {
                    flag = null;
                }
                // The flag is true only when the key exists, its valueCase is 1 and its value is
                // true; a missing key or any other case gives false.
                restorePrevClipState = flag != null && flag.valueCase == 1 ? (boolean) flag.value : false;
            }
            // When the flag is false the original throwable propagates; when it is true the method
            // returns normally after logging.
            if (!restorePrevClipState) {
                throw t;
            }
        }
    }

    @Override
    public final InnertubeContext$ClientInfo getClientInfo() {
        try {
            MediaFetchOrchestrator mediaFetchOrchestrator = this.session;
            // The supplier must be the ClientInfoModule lambda type, or the cast throws
            // ClassCastException, which is reported and rethrown like any other failure. A new
            // ClientInfo is built on each call.
            return (InnertubeContext$ClientInfo) ((ClientInfoModule$$ExternalSyntheticLambda1) mediaFetchOrchestrator.supplier).a.newBuilder().build();
        } catch (Throwable th) {
            PlayerErrors.reportClientError(this.session.errorReporter.clientLogger, th, "fail to getClientInfo");
            // No flag is consulted here, so every failure propagates after it is logged.
            throw th;
        }
    }

    /**
     * Returns Time.INFINITY while the head player's holdCount is nonzero or the seek target is
     * Long.MAX_VALUE. Returns null for an empty queue or no seek target. Example: 2,500,000
     * becomes Time(2500000, 1000000), which is 2.5 s.
     */
    @Override
    public final Time getCurrentPlaybackPosition() {
        try {
            MediaFetchOrchestrator cs = this.session;
            // Copies the queue to an array so the head is read from a single snapshot of the
            // entries.
            ClipEntry[] clipEntries = (ClipEntry[]) cs.clipQueue.entries.toArray(new ClipEntry[0]);
            ClipEntry primary = clipEntries.length > 0 ? clipEntries[0] : null;
            if (primary != null) {
                if (primary.player.holdCount.get() != 0L) {
                    return Time.INFINITY;
                }
                Long seekTarget = primary.getSeekTarget();
                if (seekTarget != null) {
                    // Seek target is in microseconds.
                    return seekTarget.longValue() == Long.MAX_VALUE ? Time.INFINITY : new Time(seekTarget.longValue(), 1000000L);
                }
            }
            return null;
        } catch (Throwable t) {
            // Uses the same report-then-flag handling as acquireNetworkPriority; a swallowed
            // failure returns null, which looks the same as having no position.
            MediaFetchOrchestrator mediaFetchOrchestrator = this.session;
            PlayerErrors.reportClientError(mediaFetchOrchestrator.errorReporter.clientLogger, t, "fail to getCurrentPlaybackPosition");
            FlagValues flags = mediaFetchOrchestrator.config.fetchFlags;
            if (flags.startOffset + 137 >= 0) {
                boolean enabled = Flags.state.enabled;
            }
            boolean enabled = Flags.state.enabled;
            LoadingConfigSource configSource = flags.configSource;
            boolean restorePrevClipState = false;
            if (configSource != null) {
                ClientConfig hotConfig;
                if (configSource.config == null) {
                    bvkf source = configSource.configFuture;
                    Object fallback = ClientConfig.DEFAULT_INSTANCE;
                    BlockingObserver observer = new FirstValueObserver();
                    try {
                        SubscribeHook hook = ErrorReporter6.onObserveHook;
                        source.e(observer);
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
                    hotConfig = (ClientConfig) (result != null ? result : fallback);
                } else {
                    hotConfig = configSource.config;
                }
                ExperimentConfig experiments = hotConfig.experimentConfig;
                if (experiments == null) {
                    experiments = ExperimentConfig.DEFAULT_INSTANCE;
                }
                experiments.getClass();
                ExperimentFlag flag = (ExperimentFlag) experiments.flags.get(Long.valueOf(45460166L));
                if (flag == null) {
                    flag = null;
                }
                restorePrevClipState = flag != null && flag.valueCase == 1 ? (boolean) flag.value : false;
            }
            if (!restorePrevClipState) {
                throw t;
            }
            return null;
        }
    }

    @Override
    public final boolean isNetworkActive() {
        EventDispatcher2 net = this.session.eventSource;
        // The network counts as active when level is 0, or while the stopwatch reading is below
        // level. For example, level 500 with 300 elapsed gives true, and 600 elapsed gives false.
        return net.level == 0 || net.stopwatch.elapsed() < net.level;
    }

    @Override
    public final void prefetch(boolean zygoteDiagMode) {
        // Passes the flag unchanged to the session handler; there is no catch, so failures reach
        // the caller.
        this.session.sessionHandler.setPrefetch(zygoteDiagMode);
    }
}
