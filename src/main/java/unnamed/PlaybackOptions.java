package unnamed;

/**
 * The playback options message an UnpluggedDataSource is given through setPlaybackOptions (a
 * subscription flow result carries it; NavigationController forwards it in a layout message). Its field
 * numbers appear nowhere in the tree, so its message info lists no fields: nothing is read from or written
 * to the wire.
 */
public final class PlaybackOptions extends FieldlessMessage {
    public static final PlaybackOptions DEFAULT_INSTANCE;

    /** Presence bits; bit 4 is the one PlayerConfigModel.hasPlaybackOptionBit reads. Not on the wire: number unknown. */
    public int bitField0_;
    /** Not on the wire: number unknown. */
    public boolean optionEnabled;
    /** Not on the wire: number unknown. */
    public boolean altOptionEnabled;

    static {
        final PlaybackOptions defaultInstance = new PlaybackOptions();
        registerDefaultInstance(PlaybackOptions.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private PlaybackOptions() {
    }

    @Override
    protected PlaybackOptions defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected PlaybackOptions newInstance() {
        return new PlaybackOptions();
    }
}
