/*
 * Declares one singular, message-typed protobuf extension that lets a RendererMessage carry a
 * ResourceRef, with ResourceRef's default instance as its default; the private constructor leaves
 * the class as a holder for that field.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;
import com.google.protobuf.WireFormat.FieldType;

public final class ResourceRefExtensions {
   public static final GeneratedExtension extension;

   private ResourceRefExtensions() {
   }

   static {
      // Extension number 229259147 must stay fixed; encoded RendererMessage data matches by it.
      extension = GeneratedMessageLite.newSingularGeneratedExtension(RendererMessage.defaultInstance, ResourceRef.DEFAULT_INSTANCE, ResourceRef.DEFAULT_INSTANCE, null, 229259147, FieldType.MESSAGE, ResourceRef.class);
   }
}
