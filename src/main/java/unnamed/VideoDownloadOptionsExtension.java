/*
 * Holds one protobuf-lite extension that lets a RendererMessage carry a VideoDownloadOptions
 * message; callers read or set it through the extension API with this constant, and the private
 * constructor keeps the class from being instantiated.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.WireFormat.FieldType;

public final class VideoDownloadOptionsExtension {
    /**
     * Field 136304013 on RendererMessage; absent, it reads as VideoDownloadOptions' default
     * instance.
     */
    public static final GeneratedExtension EXTENSION = GeneratedMessageLite.newSingularGeneratedExtension(RendererMessage.defaultInstance, VideoDownloadOptions.DEFAULT_INSTANCE, VideoDownloadOptions.DEFAULT_INSTANCE, null, 136304013, FieldType.MESSAGE, VideoDownloadOptions.class);
    private VideoDownloadOptionsExtension() {}
}
