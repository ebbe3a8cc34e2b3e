package unnamed;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal.ProtobufList;

/**
 * The "offline/get_playback_data_entity" request message, built by PlaybackDataRequest from its
 * entity requests.
 * Not on the wire: numbers unknown. Its message info lists no fields, so nothing is read from or
 * written to the wire; entities is a plain Java field, not in the message info.
 */
public final class PlaybackDataEntityRequestMessage extends FieldlessMessage {
    public static final PlaybackDataEntityRequestMessage DEFAULT_INSTANCE;

    /** The entity requests. Not on the wire: number unknown. */
    public ProtobufList entities = emptyProtobufList();

    static {
        final PlaybackDataEntityRequestMessage defaultInstance = new PlaybackDataEntityRequestMessage();
        registerDefaultInstance(PlaybackDataEntityRequestMessage.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private PlaybackDataEntityRequestMessage() {
    }

    @Override
    protected PlaybackDataEntityRequestMessage defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected PlaybackDataEntityRequestMessage newInstance() {
        return new PlaybackDataEntityRequestMessage();
    }

    @Override
    protected GeneratedMessageLite.Builder newBuilder() {
        return new PlaybackDataEntityRequestBuilder();
    }

    /** Appends the entities; PlaybackDataEntityRequestBuilder.addAllEntities calls it on its own copy. */
    void addAllEntities(Iterable values) {
        ProtobufList protoList = entities;
        // A list shared with the default instance is immutable. It must be copied before entities
        // are added.
        if (!protoList.isModifiable()) {
            entities = GeneratedMessageLite.mutableCopy(protoList);
        }
        AbstractMessageLite.addAll(values, entities);
    }
}
