/*
 * Maps an optional entity change to an optional Command by unwrapping the current entity, whether
 * it is already a parsed CommandEntityModel or still raw bytes. Empty input gives
 * Optional.empty(), and so does an entity of any other type, a message without the 2 bit in b, or
 * bytes that fail to parse.
 */
package unnamed;

import com.google.protobuf.ExtensionRegistryLite;

import j$.util.Optional;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

public final class CommandExtractFunction implements Scheduler3 {
    @Override
    public final Object apply(Object object) {
        Optional optional = (Optional) object;
        if (optional.isEmpty()) {
            return Optional.empty();
        }
        EntityKeyHolder entityValue = ((EntityChange) optional.get()).getCurrentEntity();
        if (entityValue instanceof CommandEntityModel) {
            CommandEntityModel commandEntityModel = (CommandEntityModel) entityValue;
            // Only a message with the 2 bit set in b yields a command; otherwise control falls
            // through to the empty result at the end.
            if ((commandEntityModel.message.b & 2) != 0) {
                return Optional.of(commandEntityModel.getCommand());
            }
        } else if (entityValue instanceof EntityBytes) {
            try {
                if (false) {
                    throw (InvalidProtocolBufferException) null;
                }
                byte[] bytes = ((EntityBytes) entityValue).bytes;
                ExtensionRegistryLite generatedRegistry = ExtensionRegistryLite.getEmptyRegistry();
                // The bytes are parsed with the empty extension registry. An
                // InvalidProtocolBufferException is caught below and turned into an empty result
                // rather than propagated.
                CommandEntityModelMessage message = (CommandEntityModelMessage) CommandEntityModelMessage.defaultInstance.getParserForType().parseFrom(bytes, generatedRegistry);
                if ((message.b & 2) != 0) {
                    Command command = message.d;
                    // An unset command field is replaced by the default Command instance, so the
                    // present Optional never wraps null.
                    if (command == null) {
                        command = Command.defaultInstance;
                    }
                    return Optional.of(command);
                }
            } catch (InvalidProtocolBufferException parseException) {
                return Optional.empty();
            }
        }
        return Optional.empty();
    }
}
