/*
 * Decodes stored bytes into a fantasy account state builder, checks that the key inside matches
 * the key the bytes were stored under, and returns a factory that builds the entity model.
 * Malformed bytes and a mismatched key both end in IllegalArgumentException, while a missing key
 * is logged and filled in from the storage key.
 */
package unnamed;

import com.google.android.libraries.youtube.net.error.ECatcherLog;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Level;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Category;

final class FantasyAccountStateEntityParser extends EntityCodec {
    public FantasyAccountStateEntityParser() {
        super(0);
    }

    @Override
    public final ClickLogEvent decode(String key, byte[] bytes) {
        try {
            // With the empty registry, no extensions are parsed as extension fields.
            ExtensionRegistryLite extensionRegistry = ExtensionRegistryLite.getEmptyRegistry();
            UnpluggedFantasyAccountStateBuilder builder = (UnpluggedFantasyAccountStateBuilder) ((UnpluggedFantasyAccountStateEntity) UnpluggedFantasyAccountStateEntity.DEFAULT_INSTANCE.getParserForType().parseFrom(bytes, extensionRegistry)).toBuilder();

            // Bit 0 of b records whether key field c was set; setC turns that bit on.
            if ((((UnpluggedFantasyAccountStateEntity) builder.instance).b & 1) != 0) {
                if (!((UnpluggedFantasyAccountStateEntity) builder.instance).c.equals(key)) {
                    throw new IllegalArgumentException("Parsed an entity protobuf with a mismatched key (expected: " + key + ", got: " + ((UnpluggedFantasyAccountStateEntity) builder.instance).c + ")");
                }
            } else {
                // A record without a key is repaired from its storage key instead of being
                // rejected.
                ECatcherLog.log(ECatcherLog$Level.WARNING, ECatcherLog$Category.entities, "Stored key entity lacked key; using the key it was stored under: " + key);
                builder.setC(key);
            }
            return new FantasyAccountStateEntityFactory(builder);
        } catch (InvalidProtocolBufferException e) {
            // Wrapping the parse error gives callers one exception type for malformed bytes and
            // for key mismatches.
            throw new IllegalArgumentException(e);
        }
    }

    @Override
    public final int getVersion() {
        return 1;
    }

    @Override
    public final Class getEntityClass() {
        return UnpluggedFantasyAccountStateEntityModel.class;
    }
}
