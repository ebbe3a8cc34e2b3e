/*
 * Holds one static descriptor by which a RendererMessage carries a SettingsMessage3 extension;
 * null stands for the enum map that only enum extensions use, and parsing fills it only when
 * registered.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.WireFormat;

public final class SettingsExtensions2 {
   private SettingsExtensions2() {
   }

   /**
    * Singular RendererMessage extension at field 133553674; renumbering breaks decoding already
    * encoded data.
    */
   public static final GeneratedMessageLite.GeneratedExtension extension = GeneratedMessageLite.newSingularGeneratedExtension(
      RendererMessage.defaultInstance,
      SettingsMessage3.DEFAULT_INSTANCE,
      SettingsMessage3.DEFAULT_INSTANCE,
      null,
      133553674,
      WireFormat.FieldType.MESSAGE,
      SettingsMessage3.class
   );
}
