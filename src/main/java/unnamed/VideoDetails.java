package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * The video-details message of a player response (PlayerResponseModel.getVideoDetails()).
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is read from or
 * written to the wire, and callers get the class, its default instance, builder and parser.
 */
public final class VideoDetails extends FieldlessMessage {
    public static final VideoDetails DEFAULT_INSTANCE;

    /** Not on the wire: presence bits (4 lengthSeconds, as PlayerResponseModelBuilder sets it). */
    public int bitField0;
    /** Not on the wire: number unknown. The video's length in whole seconds. */
    public long lengthSeconds;

    static {
        final VideoDetails defaultInstance = new VideoDetails();
        registerDefaultInstance(VideoDetails.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private VideoDetails() {
    }

    public static VideoDetails getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected VideoDetails defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected VideoDetails newInstance() {
        return new VideoDetails();
    }

    @Override
    protected GeneratedMessageLite.Builder newBuilder() {
        return new VideoDetailsBuilder();
    }
}
