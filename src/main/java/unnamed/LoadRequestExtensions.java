/*
 * Holds one extension that attaches LoadRequest2 messages to RendererMessage. The static
 * initializer builds it on first class load, and the private constructor blocks instances.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;
import com.google.protobuf.WireFormat.FieldType;

public final class LoadRequestExtensions {
    public static final GeneratedExtension loadRequest;

    private LoadRequestExtensions() {
    }

    static {
        RendererMessage defaultInstance = RendererMessage.defaultInstance;
        // Passed twice to the factory: once as the value returned when the extension is absent,
        // and once as the prototype used to parse it.
        LoadRequest2 instance = LoadRequest2.DEFAULT_INSTANCE;
        // Registers LoadRequest2 as extension 219842647 on RendererMessage; keep this number
        // stable.
        loadRequest = GeneratedMessageLite.newSingularGeneratedExtension(defaultInstance, instance, instance, null, 219842647, FieldType.MESSAGE, LoadRequest2.class);
    }
}
