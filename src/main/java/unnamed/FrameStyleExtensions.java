/*
 * Declares one singular, message-typed protobuf extension that lets a RendererMessage carry a
 * FrameStyle, with FrameStyle's default instance as its default; the private constructor leaves
 * the class as a holder for that field.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;
import com.google.protobuf.WireFormat.FieldType;

public final class FrameStyleExtensions {
   public static final GeneratedExtension extension;

   private FrameStyleExtensions() {
   }

   static {
      // Extension number 116174946 must stay fixed; encoded RendererMessage data matches by it.
      extension = GeneratedMessageLite.newSingularGeneratedExtension(RendererMessage.defaultInstance, FrameStyle.DEFAULT_INSTANCE, FrameStyle.DEFAULT_INSTANCE, null, 116174946, FieldType.MESSAGE, FrameStyle.class);
   }
}
