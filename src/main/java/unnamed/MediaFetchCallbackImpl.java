/*
 * Implements the media-fetch callbacks by reading and writing state of one MediaFetchManager: its
 * network-priority holder, client-info supplier, clip queue, lifecycle registry and playback
 * tracker. acquireNetworkPriority and getCurrentPlaybackPosition share one failure path: report
 * the throwable to the client logger, read a Boolean experiment flag from the fetch flags' config
 * source (blocking until the config loads if none is cached), then either swallow the failure or
 * rethrow it. getClientInfo reports and then rethrows every failure. isNetworkActive and prefetch
 * have no error handling.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.request.ClientInfoModule$$ExternalSyntheticLambda1;
import com.google.android.libraries.youtube.media.interfaces.MediaFetchCallbacks;
import com.google.android.libraries.youtube.media.interfaces.Time;
import com.google.protos.youtube.api.innertube.InnertubeContext$ClientInfo;

/**
 * {@link MediaFetchCallbacks} backed by a {@link MediaFetchManager}.
 */
final class MediaFetchCallbackImpl extends MediaFetchCallbacks {

    final MediaFetchManager host;

    public MediaFetchCallbackImpl(MediaFetchManager host) {
        this.host = host;
    }

    @Override
    public void acquireNetworkPriority(boolean acquire) {
        try {
            // stopItem in PlaybackControllerImpl clears this same holder's held state and resets
            // its priority to 0 under the holder's lock.
            this.host.requestFactory.setHeld(acquire);
            return;
        } catch (Throwable t) {
            MediaFetchManager seq = host;
            // Reporting comes first, so the failure is logged whether or not the flag below
            // swallows it.
            PlayerErrors.reportClientError(seq.errorHandler.clientLogger, t, "fail to acquireNetworkPriority");
            FlagValues flags = seq.sessionConfig.fetchFlags;
            if (flags.rolloutOffset + 137 >= 0) {
                boolean enabled = Flags.state.enabled;
            }
            boolean enabled = Flags.state.enabled;
            LoadingConfigSource holder = flags.configSource;
            // Without a config source, the flag check is skipped and the throwable is rethrown.
            if (holder != null) {
                FlagConfig flagConfig;
                // No cached config: a first-value observer subscribes to the pending config and
                // this thread blocks until it emits; a null value falls back to the default
                // config.
                if (holder.config == null) {
                    bvkf source = holder.configFuture;
                    Object defaultConfig = FlagConfig.DEFAULT;
                    BlockingObserver observer = new FirstValueObserver();
                    try {
                        bvlt hook = ErrorReporter6.t;
                        // A NullPointerException from subscribing passes through unchanged; any
                        // other non-fatal throwable is reported and rethrown as the cause of a new
                        // NullPointerException.
                        source.e(observer);
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable e) {
                        Exceptions.throwIfFatal(e);
                        ErrorReporter6.onError(e);
                        NullPointerException npe = new NullPointerException(
                                "Actually not, but can't throw other exceptions due to RS");
                        npe.initCause(e);
                        throw npe;
                    }
                    Object loaded = observer.blockingGet();
                    flagConfig = (FlagConfig) (loaded != null ? loaded : defaultConfig);
                } else {
                    flagConfig = holder.config;
                }
                ExperimentConfig expConfig = flagConfig.experimentConfig;
                if (expConfig == null) {
                    // A missing experiment config is replaced by the default instance, so the flag
                    // lookup still runs.
                    expConfig = ExperimentConfig.DEFAULT_INSTANCE;
                }
                // The flag counts as on only when it is present, of Boolean kind (case 1) and
                // true; an absent, non-Boolean or false flag leads to the rethrow below.
                ExperimentFlag ef = (ExperimentFlag) expConfig.flags.get(45460166L);
                // With the flag on, the failure is only logged.
                if (ef != null && ef.valueCase == 1 && (Boolean) ef.value) {
                    return;
                }
            }
            throw t;
        }
    }

    @Override
    public com.google.protos.youtube.api.innertube.InnertubeContext$ClientInfo getClientInfo() {
        try {
            MediaFetchManager seq = host;
            // The cast requires onesieSupplier to be that lambda class; any other supplier gives a
            // ClassCastException, which the catch reports and rethrows.
            return (InnertubeContext$ClientInfo)
                    ((ClientInfoModule$$ExternalSyntheticLambda1) seq.onesieSupplier).a.newBuilder().build();
        } catch (Throwable t) {
            MediaFetchManager seq = host;
            PlayerErrors.reportClientError(seq.errorHandler.clientLogger, t, "fail to getClientInfo");
            throw t;
        }
    }

    @Override
    public Time getCurrentPlaybackPosition() {
        try {
            MediaFetchManager seq = host;
            // The queue is copied to an array and its first element taken as the head; an empty
            // queue gives a null head and a null position.
            ClipEntry[] clips = (ClipEntry[]) seq.clipQueue.entries.toArray(new ClipEntry[0]);
            ClipEntry head = (clips.length > 0) ? clips[0] : null;

            if (head == null) {
                return null;
            }
            // A nonzero current position on the head's player returns the constant Time.b without
            // looking at the seek target.
            if (head.player.currentPositionUs.get() != 0L) {
                return Time.b;
            }
            Long i = head.getSeekTarget();
            if (i == null) {
                return null;
            }
            // i is a boxed Long, so == here unboxes and compares by value; other targets are
            // paired with a scale of 1000000, matching the microsecond units getPositionMs in
            // PlaybackControllerImpl assumes.
            if (i == Long.MAX_VALUE) {
                return Time.b;
            }
            return new Time(i, 1000000L);
        } catch (Throwable t) {
            MediaFetchManager seq = host;
            PlayerErrors.reportClientError(seq.errorHandler.clientLogger, t, "fail to getCurrentPlaybackPosition");
            FlagValues flags = seq.sessionConfig.fetchFlags;
            if (flags.rolloutOffset + 137 >= 0) {
                boolean enabled = Flags.state.enabled;
            }
            boolean enabled = Flags.state.enabled;
            LoadingConfigSource holder = flags.configSource;
            if (holder != null) {
                FlagConfig flagConfig;
                if (holder.config == null) {
                    bvkf source = holder.configFuture;
                    Object defaultConfig = FlagConfig.DEFAULT;
                    BlockingObserver observer = new FirstValueObserver();
                    try {
                        bvlt hook = ErrorReporter6.t;
                        source.e(observer);
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable e) {
                        Exceptions.throwIfFatal(e);
                        ErrorReporter6.onError(e);
                        NullPointerException npe = new NullPointerException(
                                "Actually not, but can't throw other exceptions due to RS");
                        npe.initCause(e);
                        throw npe;
                    }
                    Object loaded = observer.blockingGet();
                    flagConfig = (FlagConfig) (loaded != null ? loaded : defaultConfig);
                } else {
                    flagConfig = holder.config;
                }
                ExperimentConfig expConfig = flagConfig.experimentConfig;
                if (expConfig == null) {
                    expConfig = ExperimentConfig.DEFAULT_INSTANCE;
                }
                ExperimentFlag ef = (ExperimentFlag) expConfig.flags.get(45460166L);
                // With the flag on, the failure is only logged.
                if (ef != null && ef.valueCase == 1 && (Boolean) ef.value) {
                    // A swallowed failure yields null, the same result as an empty queue or an
                    // unset seek target.
                    return null;
                }
            }
            throw t;
        }
    }

    @Override
    public boolean isNetworkActive() {
        MediaFetchManager seq = host;
        EventDispatcher2 ea = seq.lifecycleRegistry;

        // A level of 0 means the network always counts as active.
        if (ea.level == 0) {
            return true;
        }
        // Otherwise the network counts as active only while the stopwatch's elapsed value is below
        // level; for example level 5000 with 4999 elapsed is active, with 5000 elapsed it is not.
        return ea.stopwatch.elapsed() < ea.level;
    }

    @Override
    public void prefetch(boolean enabled) {
        host.playbackTracker.setPrefetching(enabled);
    }
}
