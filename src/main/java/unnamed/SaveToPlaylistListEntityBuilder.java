package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

/**
 * Builder whose messages start from the entity's default instance.
 */
public final class SaveToPlaylistListEntityBuilder extends GeneratedMessageLite.Builder
        implements MessageLiteOrBuilder {
    public SaveToPlaylistListEntityBuilder() {
        super(SaveToPlaylistListEntity.defaultInstance);
    }
}
