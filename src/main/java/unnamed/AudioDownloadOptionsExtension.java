/*
 * Holds one protobuf-lite extension that lets a RendererMessage carry an AudioDownloadOptions
 * message; callers read or set it through the extension API with this constant, and the private
 * constructor keeps the class from being instantiated.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.WireFormat.FieldType;

public final class AudioDownloadOptionsExtension {
    /**
     * Field 207026475 on RendererMessage; absent, it reads as AudioDownloadOptions' default
     * instance.
     */
    public static final GeneratedExtension EXTENSION = GeneratedMessageLite.newSingularGeneratedExtension(RendererMessage.defaultInstance, AudioDownloadOptions.DEFAULT_INSTANCE, AudioDownloadOptions.DEFAULT_INSTANCE, null, 207026475, FieldType.MESSAGE, AudioDownloadOptions.class);
    private AudioDownloadOptionsExtension() {}
}
