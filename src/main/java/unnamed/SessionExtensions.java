package unnamed;

import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.WireFormat.FieldType;

public final class SessionExtensions {
    public static final GeneratedExtension primaryExtension;
    public static final GeneratedExtension secondaryExtension;

    private SessionExtensions() {}

    static {
        RendererMessage msg = RendererMessage.defaultInstance;
        PrimaryPayload primary = PrimaryPayload.DEFAULT_INSTANCE;
        // Both extensions add singular message fields to RendererMessage; each number is a wire
        // field number and must stay unique and unchanged.
        primaryExtension = GeneratedMessageLite.newSingularGeneratedExtension(msg, primary, primary, null, 66930374, FieldType.MESSAGE, PrimaryPayload.class);
        RendererMessage msg2 = RendererMessage.defaultInstance;
        SessionMessage session = SessionMessage.DEFAULT_INSTANCE;
        secondaryExtension = GeneratedMessageLite.newSingularGeneratedExtension(msg2, session, session, null, 76886494, FieldType.MESSAGE, SessionMessage.class);
    }
}
