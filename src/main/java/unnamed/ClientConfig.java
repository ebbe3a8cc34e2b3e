package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * The client-config message: what ConfigSource.getConfig() returns and LoadingConfigSource.config holds.
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is read from or
 * written to the wire, and callers get the class, its default instance, builder and parser.
 * Not on the wire (numbers unknown): experimentConfig, record, serverConfig, retryFlags, playerConfig, carrierConfig, formFactorConfig,
 * analyticsConfig, deviceSignalsConfig, clientExtensions, appSettings, firebaseInitConfig, appConfig, remoteSignalConfig, networkConfig, allowList, featureSettings, config. They are plain Java fields, not in the message
 * info, that stay at their default, null, so readers fall back to the sub-messages' default instances.
 */
public final class ClientConfig extends FieldlessMessage {
    public static final ClientConfig DEFAULT_INSTANCE;

    /** Not on the wire: presence bits of the fields below. */
    public int presenceBits;
    /** Not on the wire: number unknown. */
    public ExperimentConfig experimentConfig;
    /** Not on the wire: number unknown. */
    public ClientConfigRecord record;
    /** Not on the wire: number unknown. */
    public ServerConfig serverConfig;
    /** Not on the wire: number unknown. */
    public RetryFlags retryFlags;
    /** Not on the wire: number unknown. */
    public PlayerConfig playerConfig;
    /** Not on the wire: number unknown. */
    public CarrierConfig carrierConfig;
    /** Not on the wire: number unknown. */
    public FormFactorConfig formFactorConfig;
    /** Not on the wire: number unknown. */
    public AnalyticsConfig analyticsConfig;
    /** Not on the wire: number unknown. */
    public DeviceSignalsConfig deviceSignalsConfig;
    /** Not on the wire: number unknown. */
    public ClientExtensions clientExtensions;
    /** Not on the wire: number unknown. */
    public AppSettingsConfig appSettings;
    /** Not on the wire: number unknown. */
    public FirebaseInitConfig firebaseInitConfig;
    /** Not on the wire: number unknown. */
    public AppConfigSection appConfig;
    /** Not on the wire: number unknown. */
    public RemoteSignalConfig remoteSignalConfig;
    /** Not on the wire: number unknown. */
    public NetConfig networkConfig;
    /** Not on the wire: number unknown. The allow list of the Elements session (ElementsStateHolder). */
    public AllowList allowList;
    /** Not on the wire: number unknown. */
    public FeatureSettings featureSettings;
    /** Not on the wire: number unknown. */
    public ClientConfigSection config;
    /** Not on the wire: number unknown. Read by ConfiguredEventDispatcherProvider. */
    public ExperimentSettings settings;
    /** Not on the wire: number unknown. The player flags; null reads as PlayerFlags.DEFAULT_INSTANCE. Read by QualityController. */
    public PlayerFlags playerFlags;
    /**
     * Not on the wire: the experiment config under the name most flag readers use (ByteArrayPool,
     * SabrBufferManager, ...); the same type and use as experimentConfig, and like it never set, so null.
     */
    public ExperimentConfig experimentFlags;
    /** Not on the wire: the experiment config as experimentConfig, under the name LiveConfigProvider and others read. */
    public ExperimentConfig flags;
    /** Not on the wire: the experiment config as experimentConfig, under the name SubtitleTrackController reads; never set, so null. */
    public ExperimentConfig experiments;
    /** Not on the wire: the experiment config as experimentConfig, under the name BatteryMonitor and other flag readers read; never set, so null. */
    public ExperimentConfig flagOverrides;
    /** Not on the wire: the experiment config as experimentConfig, under the name PendingEventsDispatcher reads; never set, so null. */
    public ExperimentConfig auxiliaryExperimentConfig;
    /** Not on the wire: the experiment config as experimentConfig, under the name ForegroundListenerRegistry reads; never set, so null. */
    public ExperimentConfig flagSet;
    /** Not on the wire: number unknown. The media config (RefreshRunnable, CacheWriteMediaPushReceiver); stays null. */
    /** Not on the wire: number unknown. The playback config (ErrorForwardHandler, AdFilterPredicate); stays null, so readers take PlaybackConfig's default. */
    public PlaybackConfig playbackConfig;
    public MediaConfig mediaConfig;

    static {
        final ClientConfig defaultInstance = new ClientConfig();
        registerDefaultInstance(ClientConfig.class, DEFAULT_INSTANCE = defaultInstance);
    }

    /** The default instance, as the config readers that fall back to it name it. */
    public static final ClientConfig DEFAULT = DEFAULT_INSTANCE;

    /**
     * Whether request paths drop the "unplugged/" prefix (UpdateLiveGuideOrderRequest). Its id and
     * default appear nowhere in the tree, so it reads false, the type's default.
     */
    public boolean isPlugged() {
        return false;
    }

    private ClientConfig() {
    }

    public static ClientConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected ClientConfig defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected ClientConfig newInstance() {
        return new ClientConfig();
    }

    @Override
    protected GeneratedMessageLite.Builder newBuilder() {
        return new ClientConfigBuilder();
    }
}
