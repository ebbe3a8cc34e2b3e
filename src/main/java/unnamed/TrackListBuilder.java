package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

/** The builder of TrackListProto (a FieldlessMessage: its fields are plain Java fields, not on the wire). */
public final class TrackListBuilder extends FieldlessMessage.FieldlessBuilder implements MessageLiteOrBuilder {
    public TrackListBuilder() {
        super(TrackListProto.DEFAULT_INSTANCE);
    }
}
