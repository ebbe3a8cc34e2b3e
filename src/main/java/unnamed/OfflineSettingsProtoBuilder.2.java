package unnamed;

public final class OfflineSettingsProtoBuilder extends Builder implements MessageLiteOrBuilder
{
    public OfflineSettingsProtoBuilder() {
        // Builds OfflineDownloadProto messages; OfflineDownloadProto's new-builder case returns
        // this class despite its name.
        super(OfflineDownloadProto.DEFAULT_INSTANCE);
    }
}
