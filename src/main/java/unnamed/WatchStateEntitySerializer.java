/*
 * Turns stored bytes back into watch-state entities. It parses a WatchStateEntityProto, checks the
 * key inside it against the key it was stored under, and returns a WatchStateEntityFactory that
 * builds an UnpluggedWatchStateEntityModel. It reports format version 1 and
 * UnpluggedWatchStateEntityModel as its entity class.
 */
package unnamed;

import com.google.android.libraries.youtube.net.error.ECatcherLog;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Level;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Category;
import com.google.protobuf.InvalidProtocolBufferException;

final class WatchStateEntitySerializer extends EntityCodec {
	
	@Override
    public final ClickLogEvent decode(String key, byte[] bytes) {
        try {
            // Parses with the empty extension registry, so no extensions are recognized, then
            // converts the proto to a builder so a missing key can be filled in.
            WatchStateEntityProtoBuilder builder = (WatchStateEntityProtoBuilder) ((WatchStateEntityProto) WatchStateEntityProto.DEFAULT_INSTANCE.getParserForType().parseFrom(bytes, ExtensionRegistryLite.getEmptyRegistry())).toBuilder();
            // Bit 1 of b set means the proto carried its own key in c.
            if ((builder.getB() & 1) != 0) {
                // For example, bytes stored under "k1" whose proto says "k2" are rejected.
                if (!builder.getC().equals(key)) {
                    throw new IllegalArgumentException("Parsed an entity protobuf with a mismatched key (expected: " + key + ", got: " + builder.getC() + ")");
                }
            } else {
                // With no embedded key, the storage key is written into the builder, so the built
                // model's getKey matches where it was stored.
                ECatcherLog.log(ECatcherLog$Level.WARNING, ECatcherLog$Category.entities, "Stored key entity lacked key; using the key it was stored under: " + key);
                builder.setC(key);
            }
            return new WatchStateEntityFactory(builder);
        } catch (InvalidProtocolBufferException e) {
            // Malformed bytes surface as IllegalArgumentException, the same type as a key
            // mismatch.
            throw new IllegalArgumentException(e);
        }
    }

    @Override
    public final Class getEntityClass() {
        return UnpluggedWatchStateEntityModel.class;
    }

    @Override
    public final int getVersion() {
        return 1;
    }

    public WatchStateEntitySerializer() {
        super(0);
    }
}
