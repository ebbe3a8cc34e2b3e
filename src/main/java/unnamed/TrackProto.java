package unnamed;

import com.google.protobuf.Internal.ProtobufList;

/**
 * One selectable video track: the message put into a list item's current and selected track
 * (VideoStreamCombiner) and matched by QualityOrdinalFilter on its quality ordinal number.
 * Its field numbers appear nowhere in the tree, so its message info lists no fields.
 * Not on the wire (numbers unknown): qualityOrdinal, a plain Java field, not in the message info,
 * holding the raw QualityOrdinal number; codecs, a plain Java field that starts empty, whose
 * elements CodecFilter compares as a set.
 */
public final class TrackProto extends FieldlessMessage {
    public static final TrackProto DEFAULT_INSTANCE;

    /** Not on the wire: number unknown. The raw QualityOrdinal number. */
    public int qualityOrdinal;

    /** Not on the wire: number unknown. The track's codecs. */
    public ProtobufList codecs = emptyProtobufList();

    static {
        final TrackProto defaultInstance = new TrackProto();
        registerDefaultInstance(TrackProto.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private TrackProto() {
    }

    @Override
    protected TrackProto defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected TrackProto newInstance() {
        return new TrackProto();
    }
}
