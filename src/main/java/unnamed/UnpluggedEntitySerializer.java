/*
 * Decodes stored bytes into a factory for UnpluggedOfflineVideoEntityModel entities, under format
 * version 1. It parses an UnpluggedOfflineVideoEntity with an empty extension registry and
 * converts it to a builder. It then reconciles key field c with the storage key and returns an
 * UnpluggedEntityFactory wrapping that builder; UnpluggedOfflineVideoEntityModel.toBuilder
 * produces the same kind of factory.
 */
package unnamed;

import com.google.android.libraries.youtube.net.error.ECatcherLog;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.GeneratedMessageLite;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Level;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Category;

final class UnpluggedEntitySerializer extends EntityCodec
{
    @Override
    public final int getVersion() {
        return 1;
    }
    
    @Override
    public final Class getEntityClass() {
        return UnpluggedOfflineVideoEntityModel.class;
    }
    
    @Override
    public final ClickLogEvent decode(final String s, final byte[] array) {
        try {
            final UnpluggedOfflineVideoEntityBuilder unpluggedOfflineVideoEntityBuilder = (UnpluggedOfflineVideoEntityBuilder)((UnpluggedOfflineVideoEntity)UnpluggedOfflineVideoEntity.DEFAULT_INSTANCE.getParserForType().parseFrom(array, ExtensionRegistryLite.getEmptyRegistry())).toBuilder();
            final int bitField0 = unpluggedOfflineVideoEntityBuilder.getB();
            // Bit 0x1 of field b marks c as present; setC sets this bit, so a key filled in below
            // also counts as present afterwards.
            if ((bitField0 & 0x1) != 0x0) {
                // A present key must equal the storage key exactly; for example, c = "xyz" read
                // under "abc" throws an IllegalArgumentException.
                if (!((UnpluggedOfflineVideoEntity)unpluggedOfflineVideoEntityBuilder.instance).c.equals(s)) {
                    throw new IllegalArgumentException("Parsed an entity protobuf with a mismatched key (expected: " + s + ", got: " + ((UnpluggedOfflineVideoEntity)unpluggedOfflineVideoEntityBuilder.instance).c + ")");
                }
            }
            else {
                // A missing key is logged as a warning and replaced by the storage key, so
                // decoding still succeeds.
                ECatcherLog.log(ECatcherLog$Level.WARNING, ECatcherLog$Category.entities, StringConcat.prependString(s, "Stored id entity lacked key; using the key it was stored under: "));
                unpluggedOfflineVideoEntityBuilder.setC(s);
            }
            return new UnpluggedEntityFactory(unpluggedOfflineVideoEntityBuilder);
        }
        catch (InvalidProtocolBufferException obj) {
            // Parse failures are rethrown as an IllegalArgumentException with the protobuf
            // exception as the cause.
            throw new IllegalArgumentException(obj);
        }
    }
    
    public UnpluggedEntitySerializer() {
        super(0);
    }
}
