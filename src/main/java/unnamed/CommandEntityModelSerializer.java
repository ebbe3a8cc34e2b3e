/*
 * Decodes stored bytes into CommandEntityModel entities, reconciling the key inside the message
 * with the key the bytes were stored under. decode parses with an empty extension registry and
 * returns a mutator whose build yields the entity.
 */
package unnamed;

import com.google.android.libraries.youtube.net.error.ECatcherLog;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Category;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Level;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

final class CommandEntityModelSerializer extends EntityCodec {
    @Override
    public final int getVersion() {
        return 1;
    }

    @Override
    public final ClickLogEvent decode(String entityKey, byte[] bytes) {
        try {
            ExtensionRegistryLite extensionRegistry = ExtensionRegistryLite.getEmptyRegistry();
            CommandEntityModelMessage parsedMessage = (CommandEntityModelMessage) CommandEntityModelMessage.defaultInstance.getParserForType().parseFrom(bytes, extensionRegistry);
            CommandEntityModelBuilder builder = (CommandEntityModelBuilder) parsedMessage.toBuilder();
            // Bit 0 of b marks key c present; a present key must equal entityKey, so bytes holding
            // key "a" read under "b" throw.
            if ((builder.getB() & 1) != 0) {
                String storedKey = builder.getC();
                if (!storedKey.equals(entityKey)) {
                    throw new IllegalArgumentException("Parsed an entity protobuf with a mismatched key (expected: " + entityKey + ", got: " + ((CommandEntityModelMessage) builder.instance).c + ")");
                }
            } else {
                // A keyless message is accepted with a warning and takes entityKey, so every
                // decoded entity carries the key it was stored under.
                ECatcherLog.log(
                        ECatcherLog$Level.WARNING,
                        ECatcherLog$Category.entities,
                        "Stored key entity lacked key; using the key it was stored under: ".concat(entityKey)
                );
                builder.setC(entityKey);
            }
            return new CommandEntityModelMutator(builder);
        } catch (InvalidProtocolBufferException e) {
            // Malformed bytes surface as IllegalArgumentException, the same type a key mismatch
            // throws.
            throw new IllegalArgumentException(e);
        }
    }

    @Override
    public final Class getEntityClass() {
        return CommandEntityModel.class;
    }

    public CommandEntityModelSerializer() {
        super(0);
    }
}
