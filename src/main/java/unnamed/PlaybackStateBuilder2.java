/*
 * Protobuf-lite builder that starts from PlaybackState4's default instance, which PlaybackState4's
 * dynamicMethod returns on builder requests.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class PlaybackStateBuilder2 extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public PlaybackStateBuilder2() {
        super(PlaybackState4.DEFAULT_INSTANCE);
    }
}
