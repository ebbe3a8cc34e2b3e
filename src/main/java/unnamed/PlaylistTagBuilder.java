package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for PlaylistTag, seeded from its shared default instance.
 */
public final class PlaylistTagBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {

    public PlaylistTagBuilder() {
        super(PlaylistTag.DEFAULT_INSTANCE);
    }
}
