/*
 * Holds one static descriptor by which a RendererMessage carries a ConfigMessage4 extension;
 * parsers fill it only if it is in their extension registry, and null fills the enum map that
 * message types don't use.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.WireFormat;

public final class ConfigExtensions {
   private ConfigExtensions() {
   }

   /**
    * Singular RendererMessage extension at field 175300096; renumbering breaks decoding already
    * encoded data.
    */
   public static final GeneratedMessageLite.GeneratedExtension extension = GeneratedMessageLite.newSingularGeneratedExtension(
      RendererMessage.defaultInstance,
      ConfigMessage4.DEFAULT_INSTANCE,
      ConfigMessage4.DEFAULT_INSTANCE,
      null,
      175300096,
      WireFormat.FieldType.MESSAGE,
      ConfigMessage4.class
   );
}
