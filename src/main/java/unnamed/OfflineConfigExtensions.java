/*
 * Registers an extension on Endpoint messages at field number 135585854 that holds one
 * OfflineConfigProto message, with the OfflineConfigProto default instance as its default value.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.WireFormat.FieldType;

public final class OfflineConfigExtensions
{
    public static final GeneratedExtension extension;
    
    static {
        extension = GeneratedMessageLite.newSingularGeneratedExtension(Endpoint.DEFAULT_INSTANCE, OfflineConfigProto.DEFAULT_INSTANCE, OfflineConfigProto.DEFAULT_INSTANCE, null, 135585854, FieldType.MESSAGE, OfflineConfigProto.class);
    }
    
    private OfflineConfigExtensions() {
    }
}
