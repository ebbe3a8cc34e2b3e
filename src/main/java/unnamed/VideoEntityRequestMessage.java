package unnamed;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protos.youtube.api.innertube.InnertubeContext$InnerTubeContext;

/**
 * The "offline/get_video_entity" request message, built by OfflineVideoEntityRequest;
 * OfflineRequestContextApplier copies the request context into it.
 * Not on the wire: numbers unknown. Its message info lists no fields, so nothing is read from or
 * written to the wire; the fields below are plain Java fields, not in the message info.
 */
public final class VideoEntityRequestMessage extends FieldlessMessage {
    public static final VideoEntityRequestMessage DEFAULT_INSTANCE;

    /** Presence bits: 1 for the context, 2 for the action type. Not on the wire. */
    public int bitField;
    /** The request context; null when unset. Not on the wire: number unknown. */
    public InnertubeContext$InnerTubeContext context;
    /** The entity keys asked for. Not on the wire: number unknown. */
    public Internal.ProtobufList entityKeys = emptyProtobufList();
    /** The orchestration action type number. Not on the wire: number unknown. */
    public int actionType;

    static {
        final VideoEntityRequestMessage defaultInstance = new VideoEntityRequestMessage();
        registerDefaultInstance(VideoEntityRequestMessage.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private VideoEntityRequestMessage() {
    }

    @Override
    protected VideoEntityRequestMessage defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected VideoEntityRequestMessage newInstance() {
        return new VideoEntityRequestMessage();
    }

    @Override
    protected GeneratedMessageLite.Builder newBuilder() {
        return new VideoEntityRequestBuilder();
    }

    /** Appends the keys; VideoEntityRequestBuilder.addAllEntityKeys calls it on its own copy. */
    void addAllEntityKeys(Iterable values) {
        Internal.ProtobufList list2 = entityKeys;
        // The message's list may be shared and read-only, so it is replaced by a mutable copy
        // before the keys are appended.
        if (!list2.isModifiable()) {
            entityKeys = GeneratedMessageLite.mutableCopy(list2);
        }
        AbstractMessageLite.addAll(values, entityKeys);
    }
}
