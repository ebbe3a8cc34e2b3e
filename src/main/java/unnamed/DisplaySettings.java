package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MapFieldLite;

/**
 * The persisted media settings message: stored bandwidth samples, quality level, the content playback
 * nonce of the last manual quality selection, last playback start timestamps by key, metadata
 * entries by key, and the codec profile data (profile flags and decoder capabilities by key, the OS
 * version they were saved under, featureEnabled and forceRefresh). Its updaters (SamplesUpdater,
 * SetQualityLevelConsumer, LastManualQualityMigrator, LastPlaybackStartUpdate, MetadataEntryUpdater,
 * ClearDecoderCapabilities, FeatureEnabledUpdate, ForceRefreshUpdater, SaveIncrementalVersionUpdater)
 * write it through DisplaySettingsBuilder.
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is read from
 * or written to the wire, and callers get the class, its default instance, builder and parser.
 */
public final class DisplaySettings extends FieldlessMessage {
    public static final DisplaySettings DEFAULT_INSTANCE;

    /**
     * Not on the wire: number unknown. Presence bits: 0x2 bandwidthSamples, 0x4 qualityLevel,
     * 0x8 lastManualQualitySelectionCpn, 0x100 incrementalVersion, 0x200 featureEnabled,
     * 0x400 forceRefresh.
     */
    public int bitField0;
    /** Not on the wire: number unknown. Stored bandwidth samples (presence bit 0x2). */
    public SegmentTimingList bandwidthSamples;
    /** Not on the wire: number unknown. Quality level (presence bit 0x4). */
    public int qualityLevel;
    /** Not on the wire: number unknown. Nonce of the last manual quality selection (presence bit 0x8). */
    public String lastManualQualitySelectionCpn = "";
    /** Not on the wire: number unknown. Last playback start timestamp (Long) by key. */
    public MapFieldLite lastPlaybackStartTimestamps = MapFieldLite.emptyMapField();
    /** Not on the wire: number unknown. Metadata bytes (ByteString) by key. */
    public MapFieldLite metadataEntries = MapFieldLite.emptyMapField();
    /** Not on the wire: number unknown. Profile flag enabled (Boolean) by key. */
    public MapFieldLite profileFlags = MapFieldLite.emptyMapField();
    /** Not on the wire: number unknown. Decoder capabilities by key. */
    public MapFieldLite decoderCapabilities = MapFieldLite.emptyMapField();
    /** Not on the wire: number unknown. Build.ID followed by Build.VERSION.INCREMENTAL (presence bit 0x100). */
    public String incrementalVersion = "";
    /** Not on the wire: number unknown. Presence bit 0x200. */
    public boolean featureEnabled;
    /**
     * Not on the wire: number unknown. Presence bit 0x400; SettingsMerger writes its "dcip3_supported"
     * preference at that bit.
     */
    public boolean forceRefresh;

    static {
        final DisplaySettings instance = new DisplaySettings();
        registerDefaultInstance(DisplaySettings.class, DEFAULT_INSTANCE = instance);
    }

    private DisplaySettings() {
    }

    @Override
    protected DisplaySettings defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected DisplaySettings newInstance() {
        return new DisplaySettings();
    }

    @Override
    protected GeneratedMessageLite.Builder newBuilder() {
        return new DisplaySettingsBuilder();
    }
}
