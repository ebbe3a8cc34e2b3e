/*
 * Computes four network and policy conditions and reports whether any of them differs from the
 * values stored on the previous call. refreshState both compares and stores, so a second call with
 * nothing changed in between returns false. Consumers such as MountStateConsumer and
 * IntegerStateConsumer use a true result to post an event to the queue.
 */
package unnamed;

public final class StorageStateTracker {

    private final NetworkStatus storage;
    public final Observable2 mountedSignal;
    public final Observable2 writableSignal;
    private final ConfigProvider2 settings;
    public Disposable subscription;
    public Disposable pending;

    /**
     * These hold the values last stored by refreshState and start false, so the first call returns
     * true whenever any computed condition is true.
     */
    private volatile boolean lastMounted;
    private volatile boolean lastActive;
    private volatile boolean lastEnabled;
    private volatile boolean lastAllowed;

    public StorageStateTracker(
            NetworkStatus storage,
            Observable2 mountedSignal,
            Observable2 writableSignal,
            ConfigProvider2 settings
    ) {
        this.subscription = null;
        this.pending = null;
        this.storage = storage;
        this.mountedSignal = mountedSignal;
        this.writableSignal = writableSignal;
        this.settings = settings;
    }

    final boolean refreshState() {
        NetworkStatus storage = this.storage;
        // Each derived flag below is false unless isLegacy also holds.
        boolean legacy = storage.isLegacy();
        NetworkStatus storage0 = this.storage;
        boolean legacyRoaming = false;
        if (storage0.isLegacy()) {
            legacyRoaming = storage0.isRoaming();
        }
        NetworkStatus storage1 = this.storage;
        // True only when isLegacy and isCellular hold and isMetered does not.
        boolean unmeteredCellular = false;
        if (storage1.isLegacy() && storage1.isCellular() && !storage1.isMetered()) {
            unmeteredCellular = true;
        }

        LoadingConfigSource audioCaptionSettings = this.settings.configCache;
        ClientConfig registry;
        // With no config loaded in the cache, resultHolder is given to configFuture and
        // blockingGet waits for its first value. A null result falls back to
        // ClientConfig.DEFAULT_INSTANCE.
        if (audioCaptionSettings.config == null) {
            // Block on the pending config, falling back to the default instance
            bvkf future = audioCaptionSettings.configFuture;
            Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
            BlockingObserver resultHolder = new FirstValueObserver();
            try {
                SubscribeHook registry2 = ErrorReporter6.singleSubscribeHook;
                future.i(resultHolder);
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable throwable) {
                Exceptions.throwIfFatal(throwable);
                ErrorReporter6.onError(throwable);
                NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                npe.initCause(throwable);
                throw npe;
            }
            Object holder = resultHolder.blockingGet();
            if (holder != null) {
                registry = (ClientConfig) holder;
            } else {
                registry = (ClientConfig) defaultConfig;
            }
        } else {
            registry = audioCaptionSettings.config;
        }
        PlaybackState4 policy1 = registry.policy;
        // A config with no policy uses PlaybackState4.DEFAULT_INSTANCE, so reading seekable never
        // dereferences null.
        PlaybackState4 policy = policy1 == null ? PlaybackState4.DEFAULT_INSTANCE : policy1;

        boolean wifiAllowed = policy.seekable;

        // Example: seekable false gives false even on Wi-Fi, while seekable true gives whatever
        // isWifi returns.
        if (wifiAllowed) {
            wifiAllowed = storage.isWifi();
        } else {
            wifiAllowed = false;
        }

        boolean retVal = false;
        // Example: with all stored values false, a call where only seekable and isWifi are true
        // returns true and stores the new values; an identical next call returns false.
        if (lastMounted != legacy || lastActive != unmeteredCellular || lastEnabled != legacyRoaming || lastAllowed != wifiAllowed) {
            retVal = true;
        }

        if (retVal) {
            lastMounted = legacy;
            lastActive = unmeteredCellular;
            lastEnabled = legacyRoaming;
            lastAllowed = wifiAllowed;
        }


        return retVal;
    }
}
