/*
 * Decodes stored bytes into a factory for UnpluggedOfflineVideoMetadataEntityModel entities, under
 * format version 1. It parses an UnpluggedOfflineVideoMetadata message, makes sure the key inside
 * the message agrees with the key it was stored under, and returns an OfflineVideoEntityFactory
 * that holds the resulting builder. The check uses bit 0x1 of the value from getC() to decide
 * whether the key field d is present.
 */
package unnamed;

import com.google.android.libraries.youtube.net.error.ECatcherLog;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.GeneratedMessageLite;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Level;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Category;

final class OfflineVideoEntitySerializer extends EntityCodec
{
    @Override
    public final int getVersion() {
        return 1;
    }
    
    @Override
    public final Class getEntityClass() {
        return UnpluggedOfflineVideoMetadataEntityModel.class;
    }
    
    @Override
    public final ClickLogEvent decode(final String str, final byte[] array) {
        try {
            // Parsing uses an empty extension registry, so extension fields in the bytes are not
            // resolved into typed extensions; the message goes to a builder so that a missing key
            // can be filled in below.
            final UnpluggedOfflineVideoMetadataBuilder unpluggedOfflineVideoMetadataBuilder = (UnpluggedOfflineVideoMetadataBuilder)((UnpluggedOfflineVideoMetadata)UnpluggedOfflineVideoMetadata.DEFAULT_INSTANCE.getParserForType().parseFrom(array, ExtensionRegistryLite.getEmptyRegistry())).toBuilder();
            final int bitField = unpluggedOfflineVideoMetadataBuilder.getC();
            // If the key is present, it must match exactly: bytes stored under "abc" whose field d
            // holds "xyz" throw an IllegalArgumentException instead of producing an entity.
            if ((bitField & 0x1) != 0x0) {
                if (!unpluggedOfflineVideoMetadataBuilder.getD().equals(str)) {
                    throw new IllegalArgumentException("Parsed an entity protobuf with a mismatched key (expected: " + str + ", got: " + unpluggedOfflineVideoMetadataBuilder.getD() + ")");
                }
            }
            else {
                // If the key is absent, a warning is logged and the storage key is written into
                // the builder, so the entity built later still reports a key.
                ECatcherLog.log(ECatcherLog$Level.WARNING, ECatcherLog$Category.entities, StringConcat.prependString(str, "Stored id entity lacked key; using the key it was stored under: "));
                unpluggedOfflineVideoMetadataBuilder.setD(str);
            }
            return new OfflineVideoEntityFactory(unpluggedOfflineVideoMetadataBuilder);
        }
        catch (InvalidProtocolBufferException obj) {
            // Malformed bytes surface as an IllegalArgumentException that wraps the parse error,
            // the same exception type as a key mismatch.
            throw new IllegalArgumentException(obj);
        }
    }
    
    public OfflineVideoEntitySerializer() {
        super(0);
    }
}
