/*
 * Declares one singular, message-typed protobuf extension that lets a RendererMessage carry a
 * ShadowStyle, with ShadowStyle's default instance as its default; the private constructor leaves
 * the class as a holder for that field.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;
import com.google.protobuf.WireFormat.FieldType;

public final class ShadowStyleExtensions {
   public static final GeneratedExtension extension;

   private ShadowStyleExtensions() {
   }

   static {
      // Extension number 189272260 must stay fixed; encoded RendererMessage data matches by it.
      extension = GeneratedMessageLite.newSingularGeneratedExtension(RendererMessage.defaultInstance, ShadowStyle.DEFAULT_INSTANCE, ShadowStyle.DEFAULT_INSTANCE, null, 189272260, FieldType.MESSAGE, ShadowStyle.class);
   }
}
