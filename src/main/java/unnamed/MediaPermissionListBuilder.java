package unnamed;

public final class MediaPermissionListBuilder extends GeneratedMessageLiteBuilder implements MessageOrBuilder {
    /**
     * Builder seeded from MediaPermissionList's shared default instance.
     */
    public MediaPermissionListBuilder() {
        super(MediaPermissionList.DEFAULT_INSTANCE);
    }
}
