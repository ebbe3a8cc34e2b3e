/*
 * Gives a protobuf lite builder for the EndOfTrack message, so callers can set fields and build a
 * message.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.android.apps.youtube.proto.streaming.EndOfTrackOuterClass$EndOfTrack;

/**
 * Builder for EndOfTrackOuterClass.EndOfTrack, seeded from its shared default instance.
 */
public final class EndOfTrackBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {

    public EndOfTrackBuilder() {
        // The default instance fixes which message type this builder builds.
        super(EndOfTrackOuterClass$EndOfTrack.defaultInstance);
    }
}
