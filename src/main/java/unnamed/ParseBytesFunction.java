package unnamed;

import com.google.common.base.Optional;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

public final class ParseBytesFunction implements Scheduler3
{
    @Override
    public final Object apply(Object item) {
        // The payload must be a byte array. It is parsed as an ExpandState, with the empty
        // extension registry.
        byte[] bytes = (byte[]) ((Optional) item).get();
        ExtensionRegistryLite emptyRegistry = ExtensionRegistryLite.getEmptyRegistry();
        try {
            return (GeneratedMessageLite) ExpandState.defaultInstance.getParserForType().parseFrom(bytes,
                    emptyRegistry);
        } catch (InvalidProtocolBufferException e) {
            throw new WrappedException2(e);
        }
    }
}
