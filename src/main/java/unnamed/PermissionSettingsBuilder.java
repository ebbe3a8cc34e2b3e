package unnamed;

public final class PermissionSettingsBuilder extends GeneratedMessageLiteBuilder implements MessageOrBuilder {
    /**
     * Builder seeded from EngagementPanelProto's shared default instance.
     */
    public PermissionSettingsBuilder() {
        super(EngagementPanelProto.DEFAULT_INSTANCE);
    }
}
