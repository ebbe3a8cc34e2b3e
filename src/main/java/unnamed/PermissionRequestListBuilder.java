package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class PermissionRequestListBuilder extends GeneratedMessageLite.Builder implements MessageOrBuilder {
    /**
     * Builder seeded from PermissionRequestList's shared default instance.
     */
    public PermissionRequestListBuilder() {
        super(PermissionRequestList.DEFAULT_INSTANCE);
    }
}
