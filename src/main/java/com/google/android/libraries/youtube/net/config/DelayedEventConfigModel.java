/*
 * Builds the delayed-event settings that the network layer reads. Each value comes from the
 * current client config, with built-in defaults used when a field is absent or out of range. Most
 * getters read getDelayedEventConfig afresh on every call. The buffer, tier, dispatch and
 * config-set getters instead build their result once on first call and keep it in a field. The
 * event logging config is pushed rather than pulled: the constructor subscribes to the config
 * provider's loader, and each distinct client extensions value replaces eventLoggingConfig. Tier
 * schedules go through initDelayedEventTierConfig and fillDelayedEventTierConfig, which supply a
 * dispatch policy and a valid min/max window for each tier.
 */
package com.google.android.libraries.youtube.net.config;

import java.io.File;
import java.io.FileNotFoundException;

import unnamed.BufferConfig;
import unnamed.BufferConfigBuilder;
import unnamed.CallbackObserver;
import unnamed.ClientExtensions;
import unnamed.ConfigProvider;
import unnamed.ConfigResponse;
import unnamed.DataSource;
import unnamed.DelayedEventConfig;
import unnamed.DelayedEventConfigSet;
import unnamed.DelayedEventTiers;
import unnamed.DispatchPolicy;
import unnamed.DistinctSource;
import unnamed.DistinctSubscriber;
import unnamed.EventLoggingConfig;
import unnamed.EventLoggingConfigBuilder;
import unnamed.Exceptions;
import unnamed.FlagStore;
import unnamed.IncognitoSettings;
import unnamed.IncognitoSettingsBuilder;
import unnamed.MappedSource;
import unnamed.Mapper;
import unnamed.ObjectChecks;
import unnamed.PairMapper;
import unnamed.ClientConfigRecord;
import unnamed.SourceHolder;
import unnamed.DesV2DispatchConfig;
import unnamed.StartupConstants;
import unnamed.DelayedEventTier;
import unnamed.TierScheduleConfig;
import unnamed.TierScheduleConfigBuilder;
import unnamed.ValueConsumer;
import unnamed.ErrorReporter6;
import unnamed.SubscribeHook;
import unnamed.Scheduler3;
import unnamed.bvnb;
import unnamed.Action5;

/**
 * Plain fields act as lazy caches: a null or UNINITIALIZED value means "not yet computed". Once
 * set, a cached value is kept for the life of the object. Only eventLoggingConfig is replaced
 * later, by the config subscription.
 */
public class DelayedEventConfigModel implements NetDelayedEventConfig {
    private static final boolean DEFAULT_ENABLED = true;
    private static final boolean DEFAULT_FIXED_BATCH_RETRY_ENABLED = false;
    /**
     * Sentinel for the min/max dispatch fields. Real values are never negative, because
     * initSecondsBetweenDispatches accepts a configured minimum only when it is at least 0.
     */
    private static final int UNINITIALIZED = -1;

    // defaults for bufferConfig
    static final boolean DEFAULT_BUFFER_CONFIG_ENABLED = true;
    /**
     * getBufferConfig falls back to the literals 0 and 10, which equal these two defaults, when
     * the configured flush window is invalid.
     */
    static final int DEFAULT_BUFFER_CONFIG_MAX_FLUSH_TO_DISK_SECONDS = 10;
    static final int DEFAULT_BUFFER_CONFIG_MIN_FLUSH_TO_DISK_SECONDS = 0;

    // Dispatch frequency defaults.
    static final int DEFAULT_MAX_SECONDS_BETWEEN_DISPATCHES = 120;
    /**
     * The default and dispatch-to-empty tiers share the 120-second ceiling. The fast tier allows
     * at most 5 seconds, and the immediate tier allows 0.
     */
    static final int DEFAULT_MAX_SECONDS_BETWEEN_DISPATCHES_FOR_DEFAULT_TIER = DEFAULT_MAX_SECONDS_BETWEEN_DISPATCHES;
    static final int DEFAULT_MAX_SECONDS_BETWEEN_DISPATCHES_FOR_DISPATCH_TO_EMPTY_TIER = DEFAULT_MAX_SECONDS_BETWEEN_DISPATCHES;
    static final int DEFAULT_MAX_SECONDS_BETWEEN_DISPATCHES_FOR_IMMEDIATE_TIER = 0;
    static final int DEFAULT_MAX_SECONDS_BETWEEN_DISPATCHES_FOR_FAST_TIER = 5;

    static final int DEFAULT_MIN_SECONDS_BETWEEN_DISPATCHES = 60;
    /**
     * Each tier's minimum must not exceed its maximum, or the defaults would themselves fail
     * validateFreq. For example, the fast tier's 4 is no more than its 5.
     */
    static final int DEFAULT_MIN_SECONDS_BETWEEN_DISPATCHES_FOR_DEFAULT_TIER = DEFAULT_MIN_SECONDS_BETWEEN_DISPATCHES;
    static final int DEFAULT_MIN_SECONDS_BETWEEN_DISPATCHES_FOR_DISPATCH_TO_EMPTY_TIER = DEFAULT_MIN_SECONDS_BETWEEN_DISPATCHES;
    static final int DEFAULT_MIN_SECONDS_BETWEEN_DISPATCHES_FOR_IMMEDIATE_TIER = 0;
    static final int DEFAULT_MIN_SECONDS_BETWEEN_DISPATCHES_FOR_FAST_TIER = 4;

    // Dispatch policy defaults.
    static final DispatchPolicy DEFAULT_DISPATCH_POLICY_FOR_DEFAULT_TIER =
        DispatchPolicy.DISPATCH_POLICY_AT_MOST_ONE_BATCH;
    /**
     * Immediate and default tiers send at most one batch per dispatch. Dispatch-to-empty and fast
     * tiers keep dispatching until the queue is empty.
     */
    static final DispatchPolicy DEFAULT_DISPATCH_POLICY_FOR_IMMEDIATE_TIER =
        DEFAULT_DISPATCH_POLICY_FOR_DEFAULT_TIER;
    static final DispatchPolicy DEFAULT_DISPATCH_POLICY_FOR_DISPATCH_TO_EMPTY_TIER =
        DispatchPolicy.DISPATCH_POLICY_DISPATCH_UNTIL_EMPTY;
    static final DispatchPolicy DEFAULT_DISPATCH_POLICY_FOR_FAST_TIER =
        DEFAULT_DISPATCH_POLICY_FOR_DISPATCH_TO_EMPTY_TIER;

    /**
     * The maximum allowable dispatch frequency for client defined tiers in seconds.
     */
    static final int MAX_SUPPORTED_DISPATCH_SEC = 300;

    /**
     * The minimum allowable dispatch frequency for client defined tiers in seconds.
     */
    static final int MIN_SUPPORTED_DISPATCH_SEC = 0;

    /**
     * Cached results of the four tier getters, built once by initDelayedEventTierConfig from the
     * config current at first call.
     */
    private TierScheduleConfig defaultTierScheduleConfig;

    // Default to 2 minutes.
    private int maxSecondsBetweenDispatches;

    // Default to 1 minute.
    private int minSecondsBetweenDispatches;
    private TierScheduleConfig dispatchToEmptyTierScheduleConfig;
    private TierScheduleConfig fastTierScheduleConfig;
    private TierScheduleConfig immediateTierScheduleConfig;
    /**
     * Cached by getDesV2DispatchConfig; falls back to DEFAULT_INSTANCE when the config carries
     * none.
     */
    private DesV2DispatchConfig desV2DispatchConfig;
    private BufferConfig bufferConfig;
    /**
     * Built lazily by getNetDelayedEventConfigSet.
     */
    private NetDelayedEventConfigSet netDelayedEventConfigSet;

    /**
     * Supplies both the network config that getDelayedEventConfig reads on each call and the
     * loader the constructor subscribes to.
     */
    private final ConfigProvider commonConfigs;
    // Replaced whenever a new client config arrives.
    private volatile EventLoggingConfig eventLoggingConfig;

    /**
     * Read once from the flag store in the constructor and returned as is.
     */
    private final boolean androidGelIncognitoFix;

    /**
     * Subdirectory name that getPersistDir appends to the app's files directory.
     */
    static final String PERSIST_DIR = "desv2";

    /**
     * Provides the Android context whose files directory getPersistDir uses.
     */
    private final SourceHolder directoryDecorator;

    /**
     * Bit mask read once from the flag store. getV2Tweak tests caller-supplied bits against it.
     */
    private final long v2Tweak;

    /**
     * Mutates the builder in place so the built tier always has a dispatch policy and both window
     * fields set. Each copyOnWrite comes before writing to instance, so the edit lands on the
     * builder's own copy. isDefaultInstance is true when the config had no entry for this tier;
     * the tier defaults are then used for the window even though the instance's own fields would
     * be zero.
     */
    private void fillDelayedEventTierConfig(boolean isDefaultInstance, TierScheduleConfigBuilder tierScheduleConfigBuilder, DispatchPolicy defaultDispatchPolicy, int defaultMinSecondsBetweenDispatches, int defaultMaxSecondsBetweenDispatches) {
        DispatchPolicy dispatchPolicy;
        // Maps the raw stored number to the enum. A number outside 0 to 2 becomes null and is then
        // handled like unspecified.
        switch (tierScheduleConfigBuilder.instance.dispatchPolicy) {
            case 0:
                dispatchPolicy = DispatchPolicy.DISPATCH_POLICY_UNSPECIFIED;
                break;
            case 1:
                dispatchPolicy = DispatchPolicy.DISPATCH_POLICY_AT_MOST_ONE_BATCH;
                break;
            case 2:
                dispatchPolicy = DispatchPolicy.DISPATCH_POLICY_DISPATCH_UNTIL_EMPTY;
                break;
            default:
                dispatchPolicy = null;
                break;
        }
        // Unknown policy values count as unspecified.
        if (dispatchPolicy == null || dispatchPolicy == DispatchPolicy.DISPATCH_POLICY_UNSPECIFIED) {
            tierScheduleConfigBuilder.copyOnWrite();
            TierScheduleConfig policyConfig = tierScheduleConfigBuilder.instance;
            // Stores the enum's numeric value and sets presence bit 4, so the field reads as
            // explicitly set. An explicit policy of 1 or 2 from the config is kept unchanged.
            policyConfig.dispatchPolicy = defaultDispatchPolicy.value;
            policyConfig.bitField |= 4;
        }

        TierScheduleConfig instance = tierScheduleConfigBuilder.instance;
        int minSecondsBetweenDispatches = instance.minSecondsBetweenDispatches;
        int maxSecondsBetweenDispatches = instance.maxSecondsBetweenDispatches;

        // Both window fields are replaced together, never just one. For example, with defaults
        // 4/5, a config of min 10 and max 5 fails validateFreq, so the tier gets 4 and 5. A tier
        // that is present but empty keeps 0 and 0, since validateFreq(0, 0) passes.
        boolean useDefaultValues = isDefaultInstance || !validateFreq(minSecondsBetweenDispatches, maxSecondsBetweenDispatches);
        int newMinSecondsBetweenDispatches = useDefaultValues ? defaultMinSecondsBetweenDispatches : minSecondsBetweenDispatches;
        tierScheduleConfigBuilder.copyOnWrite();
        TierScheduleConfig minConfig = tierScheduleConfigBuilder.instance;
        // Bits 1 and 2 mark the min and max fields as present, matching how the policy field is
        // marked with bit 4.
        minConfig.bitField |= 1;
        minConfig.minSecondsBetweenDispatches = newMinSecondsBetweenDispatches;
        int newMaxSecondsBetweenDispatches = useDefaultValues ? defaultMaxSecondsBetweenDispatches : maxSecondsBetweenDispatches;
        tierScheduleConfigBuilder.copyOnWrite();
        TierScheduleConfig maxConfig = tierScheduleConfigBuilder.instance;
        maxConfig.bitField |= 2;
        maxConfig.maxSecondsBetweenDispatches = newMaxSecondsBetweenDispatches;
    }

    /**
     * Returns the fallback used when no client extensions carry a logging config: enabled, time
     * window 720, disk buffer on, verbose logging off, and incognito disabled. Each field set also
     * sets its presence bit (1, 2, 4, 8, 0x10), so readers see them as explicitly present.
     */
    public static EventLoggingConfig getDefaultEventLoggingConfig() {
        EventLoggingConfigBuilder eventLoggingConfigBuilder = EventLoggingConfig.defaultInstance.createBuilder();
        eventLoggingConfigBuilder.copyOnWrite();
        EventLoggingConfig instance = eventLoggingConfigBuilder.instance;
        instance.bitField |= 1;
        instance.enabled = true;
        eventLoggingConfigBuilder.copyOnWrite();
        instance = eventLoggingConfigBuilder.instance;
        instance.bitField |= 2;
        instance.timeWindow = 720;
        eventLoggingConfigBuilder.copyOnWrite();
        instance = eventLoggingConfigBuilder.instance;
        instance.bitField |= 4;
        instance.useDiskBuffer = true;
        eventLoggingConfigBuilder.copyOnWrite();
        instance = eventLoggingConfigBuilder.instance;
        instance.bitField |= 8;
        instance.verboseLogging = false;
        // Incognito settings are a nested message, built separately and then attached under
        // presence bit 0x10.
        IncognitoSettingsBuilder incognitoSettingsBuilder = IncognitoSettings.defaultInstance.createBuilder();
        incognitoSettingsBuilder.copyOnWrite();
        IncognitoSettings incognitoSettings = incognitoSettingsBuilder.instance;
        incognitoSettings.bitField |= 1;
        incognitoSettings.enabled = false;
        eventLoggingConfigBuilder.copyOnWrite();
        instance = eventLoggingConfigBuilder.instance;
        instance.incognitoSettings = incognitoSettingsBuilder.build();
        instance.bitField |= 0x10;
        return eventLoggingConfigBuilder.build();
    }

    /**
     * A null instance means the tier is absent from the config. The builder then starts from the
     * default instance and fillDelayedEventTierConfig applies the tier's default window. Otherwise
     * the configured tier is copied into a builder and only missing or invalid parts are replaced.
     * Any tier value not listed falls into the default-tier case.
     */
    private TierScheduleConfig initDelayedEventTierConfig(TierScheduleConfig instance, DelayedEventTier tier) {
        boolean isDefaultInstance = instance == null;
        TierScheduleConfigBuilder tierScheduleConfigBuilder = isDefaultInstance ? TierScheduleConfig.defaultInstance.createBuilder() : instance.toBuilder();
        switch (tier) {
            case DELAYED_EVENT_TIER_FAST:
                fillDelayedEventTierConfig(isDefaultInstance, tierScheduleConfigBuilder, DEFAULT_DISPATCH_POLICY_FOR_FAST_TIER, DEFAULT_MIN_SECONDS_BETWEEN_DISPATCHES_FOR_FAST_TIER, DEFAULT_MAX_SECONDS_BETWEEN_DISPATCHES_FOR_FAST_TIER);
                break;
            case DELAYED_EVENT_TIER_IMMEDIATE:
                fillDelayedEventTierConfig(isDefaultInstance, tierScheduleConfigBuilder, DEFAULT_DISPATCH_POLICY_FOR_IMMEDIATE_TIER, DEFAULT_MIN_SECONDS_BETWEEN_DISPATCHES_FOR_IMMEDIATE_TIER, DEFAULT_MAX_SECONDS_BETWEEN_DISPATCHES_FOR_IMMEDIATE_TIER);
                break;
            case DELAYED_EVENT_TIER_DISPATCH_TO_EMPTY:
                fillDelayedEventTierConfig(isDefaultInstance, tierScheduleConfigBuilder, DEFAULT_DISPATCH_POLICY_FOR_DISPATCH_TO_EMPTY_TIER, DEFAULT_MIN_SECONDS_BETWEEN_DISPATCHES_FOR_DISPATCH_TO_EMPTY_TIER, DEFAULT_MAX_SECONDS_BETWEEN_DISPATCHES_FOR_DISPATCH_TO_EMPTY_TIER);
                break;
            case DELAYED_EVENT_TIER_DEFAULT:
            default:
                fillDelayedEventTierConfig(isDefaultInstance, tierScheduleConfigBuilder, DEFAULT_DISPATCH_POLICY_FOR_DEFAULT_TIER, DEFAULT_MIN_SECONDS_BETWEEN_DISPATCHES_FOR_DEFAULT_TIER, DEFAULT_MAX_SECONDS_BETWEEN_DISPATCHES_FOR_DEFAULT_TIER);
                break;
        }
        return tierScheduleConfigBuilder.build();
    }

    /**
     * Fills both cached dispatch bounds in one step, so the two getters always agree. This check
     * requires max strictly greater than min, unlike validateFreq. For example, min 60 and max 60
     * fails here and gives 60 and 120; min 30 and max 90 is kept.
     */
    private void initSecondsBetweenDispatches() {
        DelayedEventConfig delayedEventConfig = getDelayedEventConfig();
        int minSec = delayedEventConfig.minSecondsBetweenDispatches;
        boolean isValid = minSec >= 0 && delayedEventConfig.maxSecondsBetweenDispatches > minSec;
        this.minSecondsBetweenDispatches = isValid ? minSec : DEFAULT_MIN_SECONDS_BETWEEN_DISPATCHES;
        this.maxSecondsBetweenDispatches = isValid ? delayedEventConfig.maxSecondsBetweenDispatches : DEFAULT_MAX_SECONDS_BETWEEN_DISPATCHES;
    }

    /**
     * Called for each distinct client extensions value emitted by the subscription. The lock
     * serialises updates, and the volatile field lets getEventLoggingConfig read without locking.
     * Bit 1 of the extensions indicates that a logging config is present. When it is clear, the
     * whole config reverts to getDefaultEventLoggingConfig.
     */
    private void onNextEventLoggingConfig(ClientExtensions clientExtensions) {
        synchronized (this) {
            if (clientExtensions != null && (clientExtensions.bitField & 1) != 0) {
                EventLoggingConfig proto = clientExtensions.eventLoggingConfig;

                // Fill in disabled incognito settings when the config carries none.
                EventLoggingConfigBuilder builder = (proto == null ? EventLoggingConfig.defaultInstance : proto).toBuilder();
                if ((builder.instance.bitField & 0x10) == 0 /*!hasIncognitoSettings */) {
                    IncognitoSettingsBuilder incognitoSettingsBuilder = IncognitoSettings.defaultInstance.createBuilder();
                    incognitoSettingsBuilder.copyOnWrite();
                    IncognitoSettings incognitoSettings = incognitoSettingsBuilder.instance;
                    incognitoSettings.bitField |= 1;
                    incognitoSettings.enabled = false;
                    builder.copyOnWrite();
                    EventLoggingConfig instance = builder.instance;
                    instance.incognitoSettings = incognitoSettingsBuilder.build();
                    instance.bitField |= 0x10;
                }
                this.eventLoggingConfig = builder.build();
            } else {
                this.eventLoggingConfig = getDefaultEventLoggingConfig();
            }
        }
    }

    /**
     * Fields are set before subscribing because the first config value may be delivered during the
     * subscribe call and would then read eventLoggingConfig. Dispatch bounds start at
     * UNINITIALIZED so the getters compute them on first use.
     */
    public DelayedEventConfigModel(ConfigProvider configProvider, SourceHolder sourceHolder, FlagStore flagStore) {
        this.commonConfigs = configProvider;
        this.minSecondsBetweenDispatches = UNINITIALIZED;
        this.maxSecondsBetweenDispatches = UNINITIALIZED;
        this.directoryDecorator = sourceHolder;

        // Gives getEventLoggingConfig a usable value before any config has been emitted.
        this.eventLoggingConfig = getDefaultEventLoggingConfig();

        int startupValue = StartupConstants.VALUE;
        this.v2Tweak = flagStore.getLong(1077944256);

        this.androidGelIncognitoFix = flagStore.getBoolean(1073814966);

        // Follow the event logging config of each new client config, skipping repeated values.
        MappedSource mappedSource = new MappedSource(this.commonConfigs.getLoader(), o -> {
            ClientExtensions clientExtensions = ((ConfigResponse) o).clientExtensions;
            return clientExtensions == null ? ClientExtensions.defaultInstance : clientExtensions;
        });
        Scheduler3 mappedAssemblyHook = ErrorReporter6.assemblyHook;
        DistinctSource obs = new DistinctSource(mappedSource, ObjectChecks.EQUALS);
        Scheduler3 distinctAssemblyHook = ErrorReporter6.assemblyHook;

        ValueConsumer onNext = o -> onNextEventLoggingConfig((ClientExtensions) o);
        Action5 emptyActions = bvnb.c;
        // The subscriber forwards each value to onNextEventLoggingConfig. The other two handlers
        // are the library's shared callbacks.
        CallbackObserver subscriber = new CallbackObserver(onNext, bvnb.e, emptyActions);

        try {
            SubscribeHook subscribeHook = ErrorReporter6.subscribeHook;
            // Subscribes once for the object's lifetime; nothing here ever unsubscribes.
            obs.source.subscribe(new DistinctSubscriber(subscriber, obs.equivalenceChecker));
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            ErrorReporter6.onError(e);
            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            npe.initCause(e);
            throw npe;
        }
    }

    @Override
    public double getAndroidDelayedEventEcatcherSampleRate() {
        return (double) getDelayedEventConfig().ecatcherSampleRate;
    }

    @Override
    public boolean getAndroidGelIncognitoFix() {
        return this.androidGelIncognitoFix;
    }

    @Override
    public boolean getAndroidShouldLogDelayedEventErrorsEcatcher() {
        return getDelayedEventConfig().shouldLogErrorsEcatcher;
    }

    @Override
    public BufferConfig getBufferConfig() {
        BufferConfig bufferConfigReference = this.bufferConfig;
        if (bufferConfigReference == null) {
            DelayedEventConfig delayedEventConfig = getDelayedEventConfig();
            BufferConfigBuilder bufferConfigBuilder;
            if ((delayedEventConfig.bitField & 0x10) != 0) {
                BufferConfig configured = delayedEventConfig.bufferConfig;
                bufferConfigBuilder = (configured == null ? BufferConfig.defaultInstance : configured).toBuilder();
            } else {
                bufferConfigBuilder = BufferConfig.defaultInstance.createBuilder();
                bufferConfigBuilder.copyOnWrite();
                BufferConfig enabledConfig = bufferConfigBuilder.instance;
                enabledConfig.bitField |= 1;
                enabledConfig.enabled = DEFAULT_BUFFER_CONFIG_ENABLED;
            }
            int minSec = bufferConfigBuilder.instance.minFlushToDiskSeconds;
            boolean isValid = minSec >= 0 && bufferConfigBuilder.instance.maxFlushToDiskSeconds > minSec;
            bufferConfigBuilder.copyOnWrite();
            BufferConfig minConfig = bufferConfigBuilder.instance;
            minConfig.bitField |= 2;
            minConfig.minFlushToDiskSeconds = isValid ? minSec : 0;
            // minConfig is the builder's current instance, so this reads the max as it stood
            // before this method changed anything.
            int maxSec = isValid ? minConfig.maxFlushToDiskSeconds : 10;
            bufferConfigBuilder.copyOnWrite();
            BufferConfig maxConfig = bufferConfigBuilder.instance;
            maxConfig.bitField |= 4;
            maxConfig.maxFlushToDiskSeconds = maxSec;
            bufferConfigReference = bufferConfigBuilder.build();
            this.bufferConfig = bufferConfigReference;
        }
        return bufferConfigReference;
    }

    @Override
    public int getBytesLengthLimit() {
        return getDelayedEventConfig().bytesLengthLimit;
    }

    @Override
    public int getColdStartDispatchDelaySeconds() {
        return getDelayedEventConfig().coldStartDispatchDelaySeconds;
    }

    @Override
    public TierScheduleConfig getDefaultTierScheduleConfig() {
        TierScheduleConfig tierScheduleConfigReference = this.defaultTierScheduleConfig;
        if (tierScheduleConfigReference == null) {
            DelayedEventTiers delayedEventTiers = getDelayedEventConfig().tierConfig;
            if (delayedEventTiers == null) {
                delayedEventTiers = DelayedEventTiers.defaultInstance;
            }
            TierScheduleConfig instance = null;
            if ((delayedEventTiers.bitField & 2) != 0) {
                instance = delayedEventTiers.defaultTier;
                if (instance == null) {
                    instance = TierScheduleConfig.defaultInstance;
                }
            }
            tierScheduleConfigReference = initDelayedEventTierConfig(instance, DelayedEventTier.DELAYED_EVENT_TIER_DEFAULT);
            this.defaultTierScheduleConfig = tierScheduleConfigReference;
        }
        return tierScheduleConfigReference;
    }

    @Override
    public DelayedEventConfig getDelayedEventConfig() {
        ClientConfigRecord record = this.commonConfigs.getNetworkConfig().previousHandle;
        DelayedEventConfig delayedEventConfig = (record == null ? ClientConfigRecord.defaultInstance : record).retryPolicy;

        return delayedEventConfig == null ? DelayedEventConfig.defaultInstance : delayedEventConfig;
    }

    @Override
    public DesV2DispatchConfig getDesV2DispatchConfig() {
        // Cached after first use, so later config changes do not reach this value.
        DesV2DispatchConfig sourceMessageReference = this.desV2DispatchConfig;
        if (sourceMessageReference == null) {
            sourceMessageReference = getDelayedEventConfig().desV2DispatchConfig;
            if (sourceMessageReference == null) {
                sourceMessageReference = DesV2DispatchConfig.DEFAULT_INSTANCE;
            }
            this.desV2DispatchConfig = sourceMessageReference;
        }
        return sourceMessageReference;
    }

    @Override
    public TierScheduleConfig getDispatchToEmptyTierScheduleConfig() {
        TierScheduleConfig tierScheduleConfigReference = this.dispatchToEmptyTierScheduleConfig;
        if (tierScheduleConfigReference == null) {
            DelayedEventTiers delayedEventTiers = getDelayedEventConfig().tierConfig;
            if (delayedEventTiers == null) {
                delayedEventTiers = DelayedEventTiers.defaultInstance;
            }
            TierScheduleConfig instance = null;
            if ((delayedEventTiers.bitField & 4) != 0) {
                instance = delayedEventTiers.dispatchToEmptyTier;
                if (instance == null) {
                    instance = TierScheduleConfig.defaultInstance;
                }
            }
            tierScheduleConfigReference = initDelayedEventTierConfig(instance, DelayedEventTier.DELAYED_EVENT_TIER_DISPATCH_TO_EMPTY);
            this.dispatchToEmptyTierScheduleConfig = tierScheduleConfigReference;
        }
        return tierScheduleConfigReference;
    }

    @Override
    public EventLoggingConfig getEventLoggingConfig() {
        return this.eventLoggingConfig;
    }

    @Override
    public TierScheduleConfig getFastTierScheduleConfig() {
        TierScheduleConfig tierScheduleConfigReference = this.fastTierScheduleConfig;
        if (tierScheduleConfigReference == null) {
            DelayedEventTiers delayedEventTiers = getDelayedEventConfig().tierConfig;
            if (delayedEventTiers == null) {
                delayedEventTiers = DelayedEventTiers.defaultInstance;
            }
            TierScheduleConfig instance = null;
            if ((delayedEventTiers.bitField & 8) != 0) {
                instance = delayedEventTiers.fastTier;
                if (instance == null) {
                    instance = TierScheduleConfig.defaultInstance;
                }
            }
            tierScheduleConfigReference = initDelayedEventTierConfig(instance, DelayedEventTier.DELAYED_EVENT_TIER_FAST);
            this.fastTierScheduleConfig = tierScheduleConfigReference;
        }
        return tierScheduleConfigReference;
    }

    @Override
    public TierScheduleConfig getImmediateTierScheduleConfig() {
        TierScheduleConfig tierScheduleConfigReference = this.immediateTierScheduleConfig;
        if (tierScheduleConfigReference == null) {
            DelayedEventTiers delayedEventTiers = getDelayedEventConfig().tierConfig;
            if (delayedEventTiers == null) {
                delayedEventTiers = DelayedEventTiers.defaultInstance;
            }
            TierScheduleConfig instance = null;
            if ((delayedEventTiers.bitField & 0x10) != 0) {
                instance = delayedEventTiers.immediateTier;
                if (instance == null) {
                    instance = TierScheduleConfig.defaultInstance;
                }
            }
            tierScheduleConfigReference = initDelayedEventTierConfig(instance, DelayedEventTier.DELAYED_EVENT_TIER_IMMEDIATE);
            this.immediateTierScheduleConfig = tierScheduleConfigReference;
        }
        return tierScheduleConfigReference;
    }

    @Override
    public double getLogErrorMessageSamplingRate() {
        return (double) getDelayedEventConfig().logErrorMessageSamplingRate;
    }

    @Override
    public int getMaxSecondsBetweenDispatches() {
        if (this.maxSecondsBetweenDispatches == UNINITIALIZED) {
            initSecondsBetweenDispatches();
        }
        return this.maxSecondsBetweenDispatches;
    }

    @Override
    public int getMinSecondsBetweenDispatches() {
        if (this.minSecondsBetweenDispatches == UNINITIALIZED) {
            initSecondsBetweenDispatches();
        }
        return this.minSecondsBetweenDispatches;
    }

    @Override
    public NetDelayedEventConfigSet getNetDelayedEventConfigSet() {
        NetDelayedEventConfigSet netDelayedEventConfigSet = this.netDelayedEventConfigSet;
        if (netDelayedEventConfigSet == null) {
            DelayedEventConfigSet delayedEventConfigSet = null;
            DelayedEventConfig delayedEventConfig = getDelayedEventConfig();
            if ((delayedEventConfig.bitField & 0x80) != 0) {
                delayedEventConfigSet = delayedEventConfig.configSet;
                if (delayedEventConfigSet == null) {
                    delayedEventConfigSet = DelayedEventConfigSet.defaultInstance;
                }
            }
            DelayedEventConfigSetModel delayedEventConfigSetModel = new DelayedEventConfigSetModel(delayedEventConfigSet);
            this.netDelayedEventConfigSet = delayedEventConfigSetModel;
            return delayedEventConfigSetModel;
        }
        return netDelayedEventConfigSet;
    }

    @Override
    public File getPersistDir() {
        try {
            File filesDir = this.directoryDecorator
                    .context
                    .getFilesDir();
            if (filesDir == null) {
                throw new FileNotFoundException();
            }
            DataSource appSpecificInternalDirDecorator = this.directoryDecorator.source;
            StringBuilder sb = new StringBuilder(128);
            if (sb.length() > 0) {
                String str = sb.toString();
                filesDir = new File(filesDir, str);
            }
            return new File(filesDir, PERSIST_DIR);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public boolean getV2Tweak(long v2Tweak) {
        return (this.v2Tweak & v2Tweak) != 0;
    }

    @Override
    public boolean isDelayedEventTierEnabled() {
        DelayedEventTiers delayedEventTiers = getDelayedEventConfig().tierConfig;
        // A missing tiers message falls back to the default instance's enabled value.
        return (delayedEventTiers == null ? DelayedEventTiers.defaultInstance : delayedEventTiers).enabled;
    }

    @Override
    public int minDispatchFrequencyMs() {
        return 0;
    }

    @Override
    public boolean shouldBatchOnMobile() {
        DelayedEventConfig delayedEventConfig = getDelayedEventConfig();
        // Requires presence bit 0x800000 as well as the value itself, so an absent field always
        // yields false.
        return (delayedEventConfig.bitField & 0x800000) != 0 && delayedEventConfig.batchOnMobile;
    }

    @Override
    public boolean shouldDropDbOnLargeRecord() {
        return getDelayedEventConfig().shouldDropDbOnLargeRecord;
    }

    /**
     * Accepts a tier window when 0 <= min <= max <= MAX_SUPPORTED_DISPATCH_SEC; equal bounds are
     * allowed. For example, (4, 5) and (0, 0) pass, while (5, 4), (-1, 5) and (0, 301) fail.
     */
    static boolean validateFreq(int i, int i2) {
        return i >= 0 && i <= i2 && i2 <= MAX_SUPPORTED_DISPATCH_SEC;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown unchanged and
        // the declared RuntimeException return type is never actually produced.
        throw (T) thrown;
    }
}
