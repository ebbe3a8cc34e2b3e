/*
 * Registers an extension on Endpoint messages at field number 135584744 that holds one
 * OfflineMetadataProto message, with the OfflineMetadataProto default instance as its default
 * value.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.WireFormat.FieldType;

public final class OfflineMetadataExtensions
{
    public static final GeneratedExtension extension;
    
    static {
        extension = GeneratedMessageLite.newSingularGeneratedExtension(Endpoint.DEFAULT_INSTANCE, OfflineMetadataProto.DEFAULT_INSTANCE, OfflineMetadataProto.DEFAULT_INSTANCE, null, 135584744, FieldType.MESSAGE, OfflineMetadataProto.class);
    }
    
    private OfflineMetadataExtensions() {
    }
}
