/*
 * Protobuf lite builder for PlaybackBufferState, which returns a new one when asked for a builder.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class PlaybackBufferStateBuilder extends GeneratedMessageLite.Builder
        implements MessageLiteOrBuilder {

    public PlaybackBufferStateBuilder() {
        super(PlaybackBufferState.defaultInstance);
    }

}
