/*
 * Holds one static descriptor by which a RendererMessage carries a LinkMessage2 extension, whose
 * default is LinkMessage2's shared instance; parsers fill it only when the descriptor is in their
 * extension registry.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.WireFormat;

public final class LinkExtensions {
   private LinkExtensions() {
   }

   /**
    * Singular RendererMessage extension at field 339329370; renumbering breaks decoding already
    * encoded data.
    */
   public static final GeneratedMessageLite.GeneratedExtension extension = GeneratedMessageLite.newSingularGeneratedExtension(
      RendererMessage.defaultInstance,
      LinkMessage2.DEFAULT_INSTANCE,
      LinkMessage2.DEFAULT_INSTANCE,
      null,
      339329370,
      WireFormat.FieldType.MESSAGE,
      LinkMessage2.class
   );
}
