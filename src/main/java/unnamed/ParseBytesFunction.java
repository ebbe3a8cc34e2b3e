package unnamed;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;

public final class ParseBytesFunction implements Scheduler3
{
    @Override
    public final Object apply(Object item) {
        // The payload must be a byte array. It is parsed as a ProtoMessage, with extensions
        // resolved from the generated registry.
        byte[] bytes = (byte[]) ((Checks) item).getPayload();
        ExtensionRegistryLite generatedRegistry = ExtensionRegistryLite.getEmptyRegistry();
        return (GeneratedMessageLite) ProtoMessage.defaultInstance.getParserForType().parseFrom(bytes,
                generatedRegistry);
    }
}
