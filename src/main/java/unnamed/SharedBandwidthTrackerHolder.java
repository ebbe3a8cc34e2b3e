/*
 * Lazily creates the shared bandwidth sample tracker from the media fetch hot config and publishes
 * it in a volatile field. initialize uses double-checked locking on the volatile initialized flag,
 * so the config read and the tracker creation finish at most once, however many threads call it.
 * Readers of tracker must call initialize first and must still handle null, because creation may
 * yield no tracker.
 */
package unnamed;

import com.google.android.libraries.youtube.media.interfaces.MetadataStore;
import com.google.android.libraries.youtube.media.interfaces.SharedBandwidthSampleTracker;
import com.google.protos.youtube.api.innertube.BandwidthSamplingPolicyOuterClass$BandwidthSamplingPolicy;
import com.google.protos.youtube.api.innertube.MediaFetchHotConfigOuterClass$MediaFetchHotConfig;

public final class SharedBandwidthTrackerHolder {
    /**
     * Null until initialize creates a tracker, and stays null when create returns null.
     */
    public volatile SharedBandwidthSampleTracker tracker = null;
    private volatile boolean initialized = false;
    private final PlayerEnvironment environment;
    private final MetadataStore metadataStore;

    public SharedBandwidthTrackerHolder(PlayerEnvironment playerEnvironment, MetadataStore metadataStore) {
        this.environment = playerEnvironment;
        this.metadataStore = metadataStore;
    }

    public final void initialize() {
        BandwidthSamplingPolicyOuterClass$BandwidthSamplingPolicy samplingPolicy;
        // Fast path without locking; the volatile read makes a finished initialization visible to
        // every thread.
        if (this.initialized) {
            return;
        }
        synchronized (this) {
            // Rechecked under the lock, because another thread may have finished initialization
            // between the first check and acquiring the monitor.
            if (this.initialized) {
                return;
            }
            ConfigHolder configHolder = this.environment.configHolder;
            ConfigRoot root;
            if (configHolder.config == null) {
                // Blocks until the config stream emits, falling back to the default root.
                bvkf configFuture = configHolder.configFuture;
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
                root = (ConfigRoot) (value != null ? value : defaultRoot);
            } else {
                root = configHolder.config;
            }
            MediaConfig mediaConfig = root.mediaConfig != null ? root.mediaConfig : MediaConfig.DEFAULT;
            MediaFetchHotConfigOuterClass$MediaFetchHotConfig hotConfig = mediaConfig.mediaFetchHotConfig != null ? mediaConfig.mediaFetchHotConfig : MediaFetchHotConfigOuterClass$MediaFetchHotConfig.getDefaultInstance();
            // When bit 64 of c is clear, or f is null, the default sampling policy is used.
            if ((hotConfig.c & 64) != 0) {
                samplingPolicy = hotConfig.f;
                if (samplingPolicy == null) {
                    samplingPolicy = BandwidthSamplingPolicyOuterClass$BandwidthSamplingPolicy.DEFAULT_INSTANCE;
                }
            } else {
                samplingPolicy = BandwidthSamplingPolicyOuterClass$BandwidthSamplingPolicy.DEFAULT_INSTANCE;
            }
            SharedBandwidthSampleTracker createdTracker = SharedBandwidthSampleTracker.create(samplingPolicy, hotConfig.h, this.metadataStore);
            if (createdTracker != null) {
                this.tracker = createdTracker;
                // Persistent samples load asynchronously, so the tracker is published before its
                // stored samples have arrived.
                this.tracker.loadPersistentBandwidthSamplesAsync();
            }
            // Set even when no tracker was created, so a null result is never retried; if the
            // config read throws, the flag stays false and a later call tries again.
            this.initialized = true;
        }
    }
}
