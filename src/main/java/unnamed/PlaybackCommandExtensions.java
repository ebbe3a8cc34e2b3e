/*
 * Holds one extension that attaches PlaybackCommand messages to RendererMessage. The static
 * initializer builds it when the class first loads, and the private constructor blocks instances.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;
import com.google.protobuf.WireFormat.FieldType;

public final class PlaybackCommandExtensions {
    public static final GeneratedExtension playbackCommand;

    private PlaybackCommandExtensions() {
    }

    static {
        RendererMessage defaultInstance = RendererMessage.defaultInstance;
        // Serves both as the value returned when the extension is absent and as the prototype used
        // to parse it.
        PlaybackCommand instance = PlaybackCommand.DEFAULT_INSTANCE;
        // Extension number 219842878 tags this field on the wire; keep it unique within
        // RendererMessage.
        playbackCommand = GeneratedMessageLite.newSingularGeneratedExtension(defaultInstance, instance, instance, null, 219842878, FieldType.MESSAGE, PlaybackCommand.class);
    }
}
