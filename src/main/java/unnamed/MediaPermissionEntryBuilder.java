package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class MediaPermissionEntryBuilder extends GeneratedMessageLite.Builder implements MessageOrBuilder {
    /**
     * Builder seeded from MediaPermissionEntry's shared default instance.
     */
    public MediaPermissionEntryBuilder() {
        super(MediaPermissionEntry.DEFAULT_INSTANCE);
    }
}
