package unnamed;

public final class MediaPermissionEntryBuilder extends GeneratedMessageLiteBuilder implements MessageOrBuilder {
    /**
     * Builder seeded from MediaPermissionEntry's shared default instance.
     */
    public MediaPermissionEntryBuilder() {
        super(MediaPermissionEntry.DEFAULT_INSTANCE);
    }
}
