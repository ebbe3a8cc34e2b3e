package unnamed;


/**
 * The download-settings item message, held at oneof field 88478200 of the item envelopes (ResponseEnvelope, MultiTypeEnvelope).
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is read from or
 * written to the wire, and callers get the class, its default instance, builder and parser.
 */
public final class DownloadSettingsData extends FieldlessMessage {
    public static final DownloadSettingsData DEFAULT_INSTANCE;

    static {
        final DownloadSettingsData defaultInstance = new DownloadSettingsData();
        registerDefaultInstance(DownloadSettingsData.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private DownloadSettingsData() {
    }

    public static DownloadSettingsData getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected DownloadSettingsData defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected DownloadSettingsData newInstance() {
        return new DownloadSettingsData();
    }
}
