package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class MediaPermissionListBuilder extends GeneratedMessageLite.Builder implements MessageOrBuilder {
    /**
     * Builder seeded from MediaPermissionList's shared default instance.
     */
    public MediaPermissionListBuilder() {
        super(MediaPermissionList.DEFAULT_INSTANCE);
    }
}
