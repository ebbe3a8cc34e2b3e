/*
 * Entity codec for UnpluggedSpoilerModeStateEntityModel. decode parses stored bytes into the proto
 * and checks the embedded key against the key the entity was stored under. It then returns an
 * update ready to build the model; getVersion reports 1.
 */
package unnamed;

import com.google.android.libraries.youtube.net.error.ECatcherLog;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.GeneratedMessageLite;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Level;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Category;

final class UnpluggedSpoilerModeStateEntitySerializer extends EntityCodec {
    @Override
    public final ClickLogEvent decode(String key, byte[] data) {
        UnpluggedSpoilerModeStateBuilder builder;
        try {
            builder = (UnpluggedSpoilerModeStateBuilder) ((UnpluggedSpoilerModeStateProto) UnpluggedSpoilerModeStateProto.DEFAULT_INSTANCE.getParserForType().parseFrom(data, ExtensionRegistryLite.getEmptyRegistry())).toBuilder();
            // If bit 1 of b is set, the proto carried its own key c, and that key must equal the
            // storage key. Otherwise a warning is logged and the storage key is written in; for
            // example, an entity stored under "k" with no key gets c = "k".
            if ((builder.getB() & 1) != 0) {
                if (!((UnpluggedSpoilerModeStateProto) builder.instance).c.equals(key)) {
                    throw new IllegalArgumentException("Parsed an entity protobuf with a mismatched key (expected: " + key + ", got: " + ((UnpluggedSpoilerModeStateProto) builder.instance).c + ")");
                }
            } else {
                ECatcherLog.log(ECatcherLog$Level.WARNING, ECatcherLog$Category.entities, StringConcat.prependString(key, "Stored key entity lacked key; using the key it was stored under: "));
                builder.setC(key);
            }
            return new UnpluggedSpoilerModeStateEntityUpdate(builder);
        } catch (InvalidProtocolBufferException e) {
            // Malformed bytes surface as an IllegalArgumentException wrapping the parse error.
            throw new IllegalArgumentException(e);
        }
    }

    @Override
    public final int getVersion() {
        return 1;
    }

    @Override
    public final Class getEntityClass() {
        return UnpluggedSpoilerModeStateEntityModel.class;
    }

    public UnpluggedSpoilerModeStateEntitySerializer() {
        super(0);
    }
}
