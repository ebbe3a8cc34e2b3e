package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for PlaylistItemInfo, seeded from its shared default instance.
 */
public final class PlaylistItemInfoBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {

    public PlaylistItemInfoBuilder() {
        super(PlaylistItemInfo.DEFAULT_INSTANCE);
    }
}
