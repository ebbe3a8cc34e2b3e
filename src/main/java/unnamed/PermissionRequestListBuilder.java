package unnamed;

public final class PermissionRequestListBuilder extends GeneratedMessageLiteBuilder implements MessageOrBuilder {
    /**
     * Builder seeded from PermissionRequestList's shared default instance.
     */
    public PermissionRequestListBuilder() {
        super(PermissionRequestList.DEFAULT_INSTANCE);
    }
}
