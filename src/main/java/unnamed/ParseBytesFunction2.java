package unnamed;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;

/**
 * Turns a successful load result's payload bytes into an ExpandState, parsed with the generated
 * extension registry.
 */
public final class ParseBytesFunction2 implements Scheduler3 {
    @Override
    public final Object apply(Object response) {
        byte[] payload = (byte[]) ((LoadResult) response).getPayload();
        ExtensionRegistryLite registry = ExtensionRegistryLite.getEmptyRegistry();
        return (ExpandState) ExpandState.defaultInstance.getParserForType().parseFrom(payload, registry);
    }
}
