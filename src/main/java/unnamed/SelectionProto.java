package unnamed;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;

/**
 * The audio selection message SelectionMapper builds from a FormatSelection: all audio tracks plus
 * the selected one (presence bit 1). SettingsCaster casts responses to it.
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is read
 * from or written to the wire, and callers get the class, its default instance, builder and parser.
 * The fields SelectionMapper writes through SelectionBuilder (audioTracks, selectedAudioTrack,
 * presenceBits) are plain Java fields, not in the message info.
 */
public final class SelectionProto extends FieldlessMessage {
    public static final SelectionProto DEFAULT_INSTANCE;

    /** Presence bits: 1 for selectedAudioTrack. Not on the wire. */
    public int presenceBits;
    /** All audio tracks (AudioTrackProto). Not on the wire: number unknown. */
    public Internal.ProtobufList audioTracks = emptyProtobufList();
    /** The selected audio track; null when unset. Not on the wire: number unknown. */
    public AudioTrackProto selectedAudioTrack;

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

    @Override
    protected GeneratedMessageLite.Builder newBuilder() {
        return new SelectionBuilder();
    }

    /** Appends the tracks; SelectionBuilder.addAllAudioTracks calls it on its own copy. */
    void addAllAudioTracks(Iterable values) {
        Internal.ProtobufList list = audioTracks;
        // A list that cannot be modified is copied before tracks are appended, so the shared list
        // is never written to.
        if (!list.isModifiable()) {
            audioTracks = GeneratedMessageLite.mutableCopy(list);
        }
        AbstractMessageLite.addAll(values, audioTracks);
    }
}
