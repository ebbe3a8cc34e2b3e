/*
 * Builder for PlaylistInfo messages that starts from PlaylistInfo's shared default instance and
 * adds no setters.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class PlaylistInfoBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public PlaylistInfoBuilder() {
        super(PlaylistInfo.DEFAULT_INSTANCE);
    }
}
