/*
 * Holds one protobuf-lite extension that carries a CompositeMessage inside a RendererMessage as a
 * singular message field. It is built once, in the static initializer, when the class loads.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.WireFormat;

public final class CompositeExtensions {
   /**
    * CompositeMessage.DEFAULT_INSTANCE serves as both the default value and the message prototype.
    */
   public static final GeneratedMessageLite.GeneratedExtension compositeExtension;

   static {
      // Singular CompositeMessage extension on RendererMessage, field 121478669; number must stay
      // unique.
      compositeExtension = GeneratedMessageLite.newSingularGeneratedExtension(RendererMessage.defaultInstance, CompositeMessage.DEFAULT_INSTANCE, CompositeMessage.DEFAULT_INSTANCE, null, 121478669, WireFormat.FieldType.MESSAGE, CompositeMessage.class);
   }

   private CompositeExtensions() {
   }
}
