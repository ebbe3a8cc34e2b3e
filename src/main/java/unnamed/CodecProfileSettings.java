package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MapFieldLite;

/**
 * The codec profile store's message: profile flags and decoder capabilities by key, the OS version they
 * were saved under, whether the feature is enabled and whether a refresh is forced. Its updaters
 * (ClearDecoderCapabilities, FeatureEnabledUpdate, ForceRefreshUpdater, SaveIncrementalVersionUpdater)
 * write it through CodecProfileSettingsBuilder. Presence bit 0x400 is forceRefresh
 * here, while the media settings message (DisplaySettings) keeps another field at that bit, so the two
 * are separate messages.
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is read from
 * or written to the wire, and callers get the class, its default instance, builder and parser.
 */
public final class CodecProfileSettings extends FieldlessMessage {
    public static final CodecProfileSettings DEFAULT_INSTANCE;

    /**
     * Not on the wire: number unknown. Presence bits: 0x100 incrementalVersion, 0x200 featureEnabled,
     * 0x400 forceRefresh.
     */
    public int bitField0;
    /** Not on the wire: number unknown. Profile flag enabled (Boolean) by key. */
    public MapFieldLite profileFlags = MapFieldLite.emptyMapField();
    /** Not on the wire: number unknown. Decoder capabilities by key. */
    public MapFieldLite decoderCapabilities = MapFieldLite.emptyMapField();
    /** Not on the wire: number unknown. Build.ID followed by Build.VERSION.INCREMENTAL (presence bit 0x100). */
    public String incrementalVersion = "";
    /** Not on the wire: number unknown. Presence bit 0x200. */
    public boolean featureEnabled;
    /** Not on the wire: number unknown. Presence bit 0x400. */
    public boolean forceRefresh;

    static {
        final CodecProfileSettings instance = new CodecProfileSettings();
        registerDefaultInstance(CodecProfileSettings.class, DEFAULT_INSTANCE = instance);
    }

    private CodecProfileSettings() {
    }

    @Override
    protected CodecProfileSettings defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected CodecProfileSettings newInstance() {
        return new CodecProfileSettings();
    }

    @Override
    protected GeneratedMessageLite.Builder newBuilder() {
        return new CodecProfileSettingsBuilder();
    }
}
