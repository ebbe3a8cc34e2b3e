/*
 * Holds two extensions on RendererMessage, one carrying ProgressState and one carrying
 * EndpointInfo2, both built once by the static initializer on first class load. The holder itself
 * is never instantiated, because its constructor is private. Callers pass either field to
 * RendererMessage's extension accessors to read that payload.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;
import com.google.protobuf.WireFormat.FieldType;

public final class ProgressStateExtensions {
    public static final GeneratedExtension endpointInfo;

    public static final GeneratedExtension progressState;

    private ProgressStateExtensions() {
    }

    static {
        RendererMessage defaultInstance = RendererMessage.defaultInstance;
        ProgressState instance = ProgressState.DEFAULT_INSTANCE;
        // Both extensions target RendererMessage, so 142349960 and 142391083 must differ from
        // each other and from every other extension there.
        progressState = GeneratedMessageLite.newSingularGeneratedExtension(defaultInstance, instance, instance, null, 142349960, FieldType.MESSAGE, ProgressState.class);
        // Same pattern as the first extension, with EndpointInfo2's default instance serving both
        // as the absent value and as the parsing prototype.
        RendererMessage defaultInstance2 = RendererMessage.defaultInstance;
        EndpointInfo2 instance2 = EndpointInfo2.DEFAULT_INSTANCE;
        endpointInfo = GeneratedMessageLite.newSingularGeneratedExtension(defaultInstance2, instance2, instance2, null, 142391083, FieldType.MESSAGE, EndpointInfo2.class);
    }
}
