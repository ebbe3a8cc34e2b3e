package unnamed;

import com.google.common.base.Optional;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Turns a present lookup's stored bytes into an ExpandState, parsed with the empty
 * extension registry.
 */
public final class ParseBytesFunction2 implements Scheduler3 {
    @Override
    public final Object apply(Object response) {
        byte[] payload = (byte[]) ((Optional) response).get();
        ExtensionRegistryLite registry = ExtensionRegistryLite.getEmptyRegistry();
        try {
            return (ExpandState) ExpandState.defaultInstance.getParserForType().parseFrom(payload, registry);
        } catch (InvalidProtocolBufferException e) {
            // Bad bytes are rethrown unchecked, which ends the stream with an error.
            throw new WrappedException2(e);
        }
    }
}
