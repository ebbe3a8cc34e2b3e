package unnamed;

import com.google.protobuf.ExtensionRegistryLite;

public final class ParseBytesFunction implements ErrorMapper
{
    @Override
    public final Object apply(Object item) {
        // The payload must be a byte array. It is parsed as a ProtoMessage, with extensions
        // resolved from the generated registry.
        byte[] bytes = (byte[]) ((Checks) item).getPayload();
        ExtensionRegistryLite generatedRegistry = ExtensionRegistryLite.getGeneratedRegistry();
        return (ProtoMessage) bdhr.parseFrom(
                ProtoMessage.defaultInstance,
                bytes,
                generatedRegistry);
    }
}
