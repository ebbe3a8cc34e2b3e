package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * A reference to a video: its id and type. Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is
 * read from or written to the wire.
 */
public final class VideoReference extends FieldlessMessage {
    public static final VideoReference DEFAULT_INSTANCE;

    /** Not on the wire: presence bits; 1 videoId, 2 type. */
    public int bitField0;
    /** Not on the wire: number unknown. */
    public String videoId = "";
    /** Not on the wire: number unknown. */
    public int type;

    static {
        VideoReference instance = new VideoReference();
        registerDefaultInstance(VideoReference.class, DEFAULT_INSTANCE = instance);
    }

    private VideoReference() {
    }

    @Override
    protected VideoReference defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected VideoReference newInstance() {
        return new VideoReference();
    }

    @Override
    protected GeneratedMessageLite.Builder newBuilder() {
        return new VideoReferenceBuilder();
    }
}
