package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * No-argument builder; all starting state comes from FileGroupManifest.DEFAULT_INSTANCE.
 */
public final class FileGroupManifestBuilder extends GeneratedMessageLite.Builder
        implements MessageLiteOrBuilder {
    public FileGroupManifestBuilder() {
        super(FileGroupManifest.DEFAULT_INSTANCE);
    }
}
