/*
 * Measures throughput from transfer callbacks and turns it into a bitrate estimate. onTransferInit
 * opens a transfer and starts the sampling timer, onBytesTransferred adds bytes while sampling is
 * enabled, and onTransferEnd turns the bytes and elapsed milliseconds into one bitrate sample for
 * the BandwidthEstimator held in estimateRef. That estimator starts as NO_OP and is replaced in
 * updatePredictor, on a config change or lazily on first read. lastEstimate caches the estimator's
 * value for getBitrateEstimate, listeners hear each sample, and an optional BandwidthSampleStore
 * records samples and seeds new estimators for the current network type.
 */
package unnamed;

import androidx.media3.datasource.TransferListener;
import android.os.Handler;

import com.google.android.apps.youtube.proto.streaming.BandwidthSamplingConfigOuterClass$BandwidthSamplingConfig;
import com.google.android.libraries.youtube.innertube.model.media.PlayerConfigModel;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public final class SlidingWindowBandwidthMeter extends BandwidthPredictorBase {
    /**
     * Replaced only in updatePredictor; held in an AtomicReference so that unsynchronized readers
     * such as getPredictorType see the latest published estimator.
     */
    final AtomicReference estimateRef = new AtomicReference(BandwidthEstimator.NO_OP);
    private final BandwidthSampleStore sampleStore;
    private final ListenerSet2 listenerSet;
    final ElapsedTimer samplingClock;
    /**
     * A transfer with fewer bytes than this yields no sample; the value is refreshed from the
     * config in setPlayerConfig and onTransferInit.
     */
    int minBytesThreshold = 0;
    /**
     * Bytes counted since the last onTransferEnd; cleared at every end.
     */
    long bytesTransferred;
    /**
     * Number of open transfers: onTransferInit raises it and onTransferEnd lowers it, and
     * onTransferEnd throws if it is already 0.
     */
    int transferDepth;
    /**
     * While false, bytes are not counted; pauseSampling and resumeSampling keep this flag in step
     * with samplingClock.
     */
    private boolean samplingEnabled = true;
    /**
     * Stays true only while every open transfer was opened with z true. In that state
     * onSamplingStarted and onSamplingStopped pause and resume sampling.
     */
    private boolean initialTransfer = false;
    private PlayerConfigModel playerConfig;
    private final PlayerEnvironment playerResponse;
    /**
     * -1 until the estimator yields a value; volatile so getBitrateEstimate can read it without
     * the monitor.
     */
    private volatile long lastEstimate;

    public SlidingWindowBandwidthMeter(Clock3 clock, PlayerConfigModel playerConfigModel, PlayerEnvironment environment, BandwidthSampleStore sampleStore) {
        this.playerConfig = playerConfigModel;
        this.playerResponse = environment;
        this.lastEstimate = -1;
        this.sampleStore = sampleStore;
        this.listenerSet = new ListenerSet2();
        this.samplingClock = new ElapsedTimer(new ClockTicker(clock));
    }

    /**
     * Converts bytes over milliseconds to bits per second as bytes × 8 × 1000 / ms; for example
     * 250000 bytes in 2000 ms gives 1000000. The sample goes into the estimator, lastEstimate is
     * refreshed from it, listeners receive the new estimate, and the store keeps the raw rate.
     */
    private final synchronized void recordSample(int elapsedTimeMs, long bytes) {
        BandwidthEstimator estimator = (BandwidthEstimator) this.estimateRef.get();
        // The only caller passes elapsedTimeMs above 0, so this division cannot hit zero.
        long newBitrate = (bytes * 8000) / elapsedTimeMs;
        estimator.setEstimate(newBitrate);
        updateBitrateFromEstimator(estimator);
        long currentEstimate = this.lastEstimate;
        this.listenerSet.notifyBandwidthSample(elapsedTimeMs, this.bytesTransferred, currentEstimate);
        BandwidthSampleStore sampleStore = this.sampleStore;
        if (sampleStore != null) {
            sampleStore.recordSample(this.bytesTransferred, newBitrate);
        }
    }

    /**
     * Builds the real predictor on first read, without waiting for a config. The unlocked NO_OP
     * check is a fast path, and it is repeated under the monitor so two readers cannot both build
     * one. Without a PlayerEnvironment with experiment flags, or when the flag check fails, NO_OP
     * stays in place.
     */
    private final void initializePredictorIfNeeded() {
        BandwidthEstimator estimator = (BandwidthEstimator) this.estimateRef.get();
        if (estimator == BandwidthEstimator.NO_OP) {
            PlayerEnvironment environment = this.playerResponse;
            if (environment != null) {
                ExperimentFlags flags = environment.experimentFlags;
                if (flags == null) {
                    return;
                }
                int flagIds = ExperimentFlagIds.value;
                if (flags.isInRange(1074093018, 4)) {
                    synchronized (this) {
                        if (this.estimateRef.get() == BandwidthEstimator.NO_OP) {
                            PlayerConfigModel pcm = this.playerConfig;
                            if (pcm == null) {
                                pcm = PlayerConfigModel.a;
                            }
                            updatePredictor(pcm);
                        }
                    }
                }
            }
        }
    }

    /**
     * Stops counting bytes and freezes the timer; does nothing when sampling is already disabled.
     */
    private final synchronized void pauseSampling() {
        if (this.samplingEnabled) {
            this.samplingEnabled = false;
            ElapsedTimer clock = this.samplingClock;
            if (clock.running) {
                clock.stop();
            }
        }
    }

    private final synchronized void resumeSampling() {
        // Acts unless sampling is both enabled and already timed, so it also restarts a timer that
        // was stopped while the flag stayed true.
        if (!this.samplingEnabled || !this.samplingClock.running) {
            this.samplingEnabled = true;
            ElapsedTimer clock = this.samplingClock;
            if (!clock.running) {
                clock.running = true;
                clock.startTick = clock.ticker.a();
            }
        }
    }

    private final synchronized void updateBitrateFromEstimator(BandwidthEstimator estimator) {
        float estimate = estimator.getEstimate();
        // A NaN estimate becomes -1, meaning no estimate; other values are truncated, so 1500000.7
        // becomes 1500000.
        long j = Float.isNaN(estimate) ? -1L : (long) estimate;
        this.lastEstimate = j;
    }

    @Override
    public final long getBitrateEstimate() {
        // May build the predictor first, so the first read can already return a value seeded from
        // stored samples.
        initializePredictorIfNeeded();
        return this.lastEstimate;
    }

    @Override
    public final TransferListener getTransferListener() {
        return this;
    }

    @Override
    public final void addEventListener(Handler handler, BandwidthEventListener listener) {
        handler.getClass();
        listener.getClass();
        // Removing before adding keeps one holder per listener, the same rule
        // BandwidthPlayerConfigHandler applies.
        this.listenerSet.removeListener(listener);
        this.listenerSet.listeners.add(new ListenerHolder(handler, listener));
    }

    @Override
    public final void removeEventListener(BandwidthEventListener eventListener) {
        this.listenerSet.removeListener(eventListener);
    }

    /**
     * Chooses the estimator for a config. An existing WeightedBandwidthEstimator is reconfigured
     * in place and keeps its samples. Anything else, including NO_OP, is replaced by a new one
     * sized from the config. The new estimator is seeded from the sample store before it is
     * published, so readers of estimateRef never see it before seeding.
     */
    final void updatePredictor(PlayerConfigModel pcm) {
        BandwidthEstimator estimator = (BandwidthEstimator) this.estimateRef.get();
        if (estimator != null) {
            PredictorType type = PredictorType.PREDICTOR_TYPE_NEAREST_RANK;
            if (pcm != null && (pcm.b.bitField0 & 2) != 0) {
                type = PredictorType.forNumber((pcm.b.mediaCommonConfig == null ? MediaCommonConfig.defaultInstance : pcm.b.mediaCommonConfig).predictorType);
                if (type == null) {
                    type = PredictorType.PREDICTOR_TYPE_UNKNOWN;
                }
            }
            // Every predictor type is served by the weighted estimator.
            if (estimator != null && estimator instanceof WeightedBandwidthEstimator) {
                estimator.configure(pcm);
                return;
            }
        }
        BandwidthEstimator newEstimator;
        if (estimator != null && (estimator instanceof WeightedBandwidthEstimator)) {
            newEstimator = estimator;
        } else {
            PlayerConfigProto proto = pcm.b;
            // Zero config values mean unset and select window 12, percentile 0.5 and scale 1.0.
            // These differ from the 0.25 and 0.85 that configure() uses when it later reconfigures
            // the same estimator.
            int size = (proto.mediaCommonConfig == null ? MediaCommonConfig.defaultInstance : proto.mediaCommonConfig).slidingWindowSize;
            if (size == 0) {
                size = 12;
            }
            float dF = (proto.mediaCommonConfig == null ? MediaCommonConfig.defaultInstance : proto.mediaCommonConfig).bandwidthPercentile;
            if (dF == 0.0f) {
                dF = 0.5f;
            }
            float dF2 = (proto.mediaCommonConfig == null ? MediaCommonConfig.defaultInstance : proto.mediaCommonConfig).bandwidthScale;
            if (dF2 == 0.0f) {
                dF2 = 1.0f;
            }
            newEstimator = new WeightedBandwidthEstimator(size, dF, dF2);
        }
        if (newEstimator != estimator) {
            BandwidthSampleStore sampleStore = this.sampleStore;
            if (sampleStore != null) {
                // Seed the new estimator with stored samples that match the current network.
                List fallbackSamples = new ArrayList();
                BoundsProto bp = null;
                ClientConfigHolder configCache = sampleStore.configSource;
                if (configCache != null) {
                    ClientConfigProto config;
                    // Without a cached client config, the loader is subscribed and the calling
                    // thread waits in blockingGet for its value, falling back to the default
                    // instance on null. A NullPointerException passes through unchanged; any other
                    // non-fatal throwable is reported and rethrown as the cause of a new
                    // NullPointerException.
                    if (configCache.cachedConfig == null) {
                        bvkf configLoader = configCache.configLoader;
                        Object defaultConfig = ClientConfigProto.defaultInstance;
                        BlockingObserver observer = new BlockingLatestObserver();
                        try {
                            SubscribeHook subscribeHook = ErrorReporter6.subscribeHook;
                            configLoader.e(observer);
                        } catch (NullPointerException e) {
                            throw e;
                        } catch (Throwable th) {
                            Exceptions.throwIfFatal(th);
                            ErrorReporter6.onError(th);
                            NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                            wrapped.initCause(th);
                            throw wrapped;
                        }
                        Object value = observer.blockingGet();
                        config = (ClientConfigProto) (value != null ? value : defaultConfig);
                    } else {
                        config = configCache.cachedConfig;
                    }
                    if (config != null) {
                        bp = (config.mediaConfig == null ? MediaConfig.defaultInstance : config.mediaConfig).bandwidthHistoryConfig;
                        if (bp == null) {
                            bp = BoundsProto.defaultInstance;
                        }
                    }
                }
                // Stored samples are used only when bandwidth history is enabled. On network type
                // 2 every sample is taken; otherwise only samples of the same type or of type 0.
                // For example, on type 1 samples tagged 1 or 0 are kept and samples tagged 2 are
                // skipped.
                if (bp != null && bp.enabled) {
                    int networkType = sampleStore.clock.currentNetworkType();
                    // Holds the store's monitor while walking its deque.
                    synchronized (sampleStore) {
                        Iterator it = ((ArrayDeque) sampleStore.samples.get()).iterator();
                        while (it.hasNext()) {
                            BandwidthSample sample = (BandwidthSample) it.next();
                            if (networkType != 2) {
                                int sampleType = sample.networkType;
                                if (sampleType != 0 && sampleType != networkType) {
                                    continue;
                                }
                            }
                            fallbackSamples.add(Long.valueOf(sample.bandwidth));
                        }
                    }
                }
                if (!fallbackSamples.isEmpty()) {
                    Iterator it2 = fallbackSamples.iterator();
                    while (it2.hasNext()) {
                        // Samples are fed in deque order, and lastEstimate is refreshed once,
                        // after the last one.
                        newEstimator.setEstimate(((Long) it2.next()).longValue());
                    }
                    updateBitrateFromEstimator(newEstimator);
                }
            }
            // Publishing last means getBitrateEstimate and getPredictorType keep using the old
            // estimator until the new one is seeded.
            this.estimateRef.set(newEstimator);
        }
    }

    /**
     * Runs under the monitor, so transfer callbacks see the new threshold and the new estimator
     * together.
     */
    @Override
    public final synchronized void setPlayerConfig(PlayerConfigModel playerConfigModel) {
        this.playerConfig = playerConfigModel;
        this.minBytesThreshold = (playerConfigModel.b.mediaCommonConfig == null ? MediaCommonConfig.defaultInstance : playerConfigModel.b.mediaCommonConfig).minBytesForSample;
        updatePredictor(this.playerConfig);
    }

    @Override
    public final PredictorType getPredictorType() {
        initializePredictorIfNeeded();
        return ((BandwidthEstimator) this.estimateRef.get()).getPredictorType();
    }

    /**
     * Injects an externally known bitrate, such as one read from a response header, as a sample.
     * The predictor is built first so the value does not go into NO_OP. The store records it with
     * a byte count of 1, and listeners get zero elapsed time and zero bytes along with the new
     * estimate.
     */
    @Override
    public final synchronized void setBitrateEstimate(long bitrateEstimate) {
        updatePredictor(this.playerConfig != null ? this.playerConfig : PlayerConfigModel.a);
        BandwidthEstimator estimator = (BandwidthEstimator) this.estimateRef.get();
        estimator.setEstimate(bitrateEstimate);
        updateBitrateFromEstimator(estimator);
        BandwidthSampleStore rateHistogram = this.sampleStore;
        if (rateHistogram != null) {
            rateHistogram.recordSample(1L, bitrateEstimate);
        }
        long currentRate = this.lastEstimate;
        this.listenerSet.notifyBandwidthSample(0, 0L, currentRate);
    }

    /**
     * Bytes reported while sampling is paused are dropped, not deferred.
     */
    @Override
    public final synchronized void onBytesTransferred(int bytesTransferred) {
        if (this.samplingEnabled) {
            this.bytesTransferred += bytesTransferred;
        }
    }

    /**
     * Closes one open transfer. A sample is recorded only if at least 1 ms has elapsed and the
     * byte count reaches minBytesThreshold; a 600 µs transfer truncates to 0 ms and is skipped. If
     * transfers remain open, the timer restarts from zero, so each end measures only the time and
     * bytes since the previous end.
     */
    @Override
    public final synchronized void onTransferEnd() {
        if (this.transferDepth <= 0) {
            throw new IllegalStateException();
        }
        ElapsedTimer clock = this.samplingClock;
        TimeUnit millis = TimeUnit.MILLISECONDS;
        long elapsed = clock.elapsed();
        TimeUnit nanos = TimeUnit.NANOSECONDS;
        // Dividing the timer's nanoseconds by 1000000 gives whole milliseconds, truncated.
        int elapsedTimeMs = (int) (elapsed / 1000000L);
        if (elapsedTimeMs > 0 && this.bytesTransferred >= this.minBytesThreshold) {
            recordSample(elapsedTimeMs, this.bytesTransferred);
        }
        int i = this.transferDepth - 1;
        this.transferDepth = i;
        if (i > 0) {
            clock.elapsedNanos = 0L;
            clock.running = false;
            if (this.samplingEnabled) {
                clock.running = true;
                clock.startTick = clock.ticker.a();
            }
        }
        // Bytes are cleared even when no sample was taken, so a short or small transfer's bytes
        // never carry over into the next sample.
        this.bytesTransferred = 0L;
    }

    /**
     * Nothing is measured at this point; timing starts in onTransferInit.
     */
    @Override
    public final void onTransferStart() {
    }

    /**
     * Opens a transfer. The first open transfer resets the timer and sets initialTransfer from z,
     * pausing sampling when z is true. A nested transfer keeps initialTransfer only if it was
     * already true and z is true. Whenever initialTransfer ends up false, sampling resumes, which
     * starts the timer. For example, init(true) followed by init(false) leaves initialTransfer
     * false and sampling running.
     */
    @Override
    public final synchronized void onTransferInit(boolean z) {
        PlayerConfigModel playerConfigModel = this.playerConfig;
        if (playerConfigModel != null) {
            this.minBytesThreshold = (playerConfigModel.b.mediaCommonConfig == null ? MediaCommonConfig.defaultInstance : playerConfigModel.b.mediaCommonConfig).minBytesForSample;
        }
        int i = this.transferDepth;
        if (i == 0) {
            this.initialTransfer = z;
            ElapsedTimer clock = this.samplingClock;
            // The clock is reset directly rather than through stop, leaving it at zero and not
            // running, so resumeSampling starts a fresh measurement.
            clock.elapsedNanos = 0L;
            clock.running = false;
            if (z) {
                pauseSampling();
            }
        } else {
            this.initialTransfer = z && this.initialTransfer;
        }
        if (!this.initialTransfer) {
            resumeSampling();
        }
        this.transferDepth = i + 1;
    }

    /**
     * Takes effect only while initialTransfer holds, and only for configs whose b field is 0 or
     * has bit 1 set; other configs, and regular transfers, leave sampling as it is.
     */
    @Override
    public final synchronized void onSamplingStarted(BandwidthSamplingConfigOuterClass$BandwidthSamplingConfig config) {
        if (this.initialTransfer && (config.b == 0 || (config.b & 1) != 0)) {
            pauseSampling();
        }
    }

    /**
     * Uses the same condition as onSamplingStarted but resumes sampling instead of pausing it.
     */
    @Override
    public final synchronized void onSamplingStopped(BandwidthSamplingConfigOuterClass$BandwidthSamplingConfig config) {
        if (this.initialTransfer && (config.b == 0 || (config.b & 1) != 0)) {
            resumeSampling();
        }
    }

    @Override
    public final synchronized void onNetworkChanged() {
        BandwidthEstimator estimator = (BandwidthEstimator) this.estimateRef.get();
    }
}
