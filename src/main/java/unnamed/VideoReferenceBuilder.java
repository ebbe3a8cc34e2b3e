package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

/** Builder seeded with the VideoReference default instance. */
public final class VideoReferenceBuilder extends FieldlessMessage.FieldlessBuilder implements MessageLiteOrBuilder {
    public VideoReferenceBuilder() {
        super(VideoReference.DEFAULT_INSTANCE);
    }
}
