package unnamed;

import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;
import com.google.protobuf.GeneratedMessageLite;

public final class VideoDownloadOptionsExtension {
    /**
     * Field 136304013 on ExtensionHostMessage; absent, it reads as VideoDownloadOptions' default
     * instance.
     */
    public static final GeneratedExtension EXTENSION = GeneratedMessageLite.newSingularGeneratedExtension(ExtensionHostMessage.DEFAULT_INSTANCE, VideoDownloadOptions.DEFAULT_INSTANCE, VideoDownloadOptions.DEFAULT_INSTANCE, null, 136304013, FieldType.MESSAGE, VideoDownloadOptions.class);
    private VideoDownloadOptionsExtension() {}
}
