package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class PermissionSettingsBuilder extends GeneratedMessageLite.Builder implements MessageOrBuilder {
    /**
     * Builder seeded from EngagementPanelProto's shared default instance.
     */
    public PermissionSettingsBuilder() {
        super(EngagementPanelProto.DEFAULT_INSTANCE);
    }
}
