/*
 * Declares a singular message extension with field number 197791903 that attaches an EntityExtras
 * value to EmptyMessage. The extension's default value is EntityExtras' default instance.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;
import com.google.protobuf.WireFormat.FieldType;

public final class EntityExtensions {
   public static final GeneratedExtension entityExtension = GeneratedMessageLite.newSingularGeneratedExtension(EmptyMessage.DEFAULT_INSTANCE, EntityExtras.DEFAULT_INSTANCE, EntityExtras.DEFAULT_INSTANCE, null, 197791903, FieldType.MESSAGE, EntityExtras.class);


   private EntityExtensions() {}
}
