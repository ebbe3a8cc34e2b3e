package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite.Builder;

/**
 * Builder for PlaybackPositionRequest; its dynamicMethod returns a new one of these.
 */
public final class PlaybackPositionRequestBuilder extends Builder implements MessageLiteOrBuilder
{
    public PlaybackPositionRequestBuilder() {
        // Starts from the shared default instance registered in PlaybackPositionRequest's static
        // block.
        super(PlaybackPositionRequest.DEFAULT_INSTANCE);
    }
}
