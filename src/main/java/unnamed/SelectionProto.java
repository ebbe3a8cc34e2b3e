package unnamed;

/**
 * The audio selection message SelectionMapper builds from a FormatSelection: all audio tracks plus
 * the selected one (presence bit 1). SettingsCaster casts responses to it.
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is read
 * from or written to the wire, and callers get the class, its default instance, builder and parser.
 * The fields SelectionMapper writes (audioTracks, selectedAudioTrack, presenceBits) are not declared
 * here: their builder (SelectionBuilder) and element type (AudioTrackProto) are not in the tree yet.
 */
public final class SelectionProto extends FieldlessMessage {
    public static final SelectionProto DEFAULT_INSTANCE;

    static {
        final SelectionProto defaultInstance = new SelectionProto();
        registerDefaultInstance(SelectionProto.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private SelectionProto() {
    }

    @Override
    protected SelectionProto defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected SelectionProto newInstance() {
        return new SelectionProto();
    }
}
