/*
 * Decodes stored bytes for a given key into an editable entity. It parses the message with an
 * empty extension registry, then checks its key: when bit 1 of b marks c as present, c must equal
 * key, and otherwise key is filled in. It reports version 1 and names the model class it produces.
 */
package unnamed;

import com.google.android.libraries.youtube.net.error.ECatcherLog;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Level;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Category;
import com.google.protobuf.InvalidProtocolBufferException;

final class SaveToPlaylistListEntityParser extends EntityCodec {
    @Override
    public final ClickLogEvent decode(String key, byte[] bytes) {
        try {
            ExtensionRegistryLite registry = ExtensionRegistryLite.getEmptyRegistry();
            var parsed = (SaveToPlaylistListEntity) SaveToPlaylistListEntity.defaultInstance.getParserForType().parseFrom(bytes, registry);
            var builder = (SaveToPlaylistListEntityBuilder) parsed.toBuilder();
            var instance = (SaveToPlaylistListEntity) builder.instance;
            // Bit 1 of b records that c was set; a set but different key throws
            // IllegalArgumentException instead of returning the entity.
            if ((builder.getB() & 1) != 0) {
                if (!builder.getC().equals(key)) {
                    throw new IllegalArgumentException("Parsed an entity protobuf with a mismatched key (expected: " + key
                            + ", got: " + ((SaveToPlaylistListEntity) builder.instance).c + ")");
                }
            } else {
                // A missing key is logged as a warning and then filled from key, so every builder
                // this returns has c equal to key.
                ECatcherLog.log(ECatcherLog$Level.WARNING, ECatcherLog$Category.entities,
                        StringConcat.prependString(key, "Stored id entity lacked key; using the key it was stored under: "));
                // copyOnWrite runs before b and c are written directly, and key.getClass() throws
                // NullPointerException for a null key.
                builder.copyOnWrite();
                var mutable = (SaveToPlaylistListEntity) builder.instance;
                key.getClass();
                mutable.b |= 1;
                mutable.c = key;
            }
            return new SaveToPlaylistListEntityBuilderFactory(builder);
        } catch (InvalidProtocolBufferException e) {
            // Malformed bytes come out as an IllegalArgumentException that wraps the parse error.
            throw new IllegalArgumentException(e);
        }
    }

    @Override
    public final int getVersion() {
        return 1;
    }

    @Override
    public final Class getEntityClass() {
        return SaveToPlaylistListEntityModel.class;
    }

    public SaveToPlaylistListEntityParser() {
        super(0);
    }
}
