/*
 * Holds one static descriptor by which a RendererMessage carries a NoteMessage extension;
 * NoteMessage's default instance serves as both the unset value and the parse template, and
 * parsing needs it registered.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.WireFormat;

public final class NoteExtensions {
   private NoteExtensions() {
   }

   /**
    * RendererMessage extension at field 338077163; renumbering breaks decoding encoded data.
    */
   public static final GeneratedMessageLite.GeneratedExtension extension = GeneratedMessageLite.newSingularGeneratedExtension(
      RendererMessage.defaultInstance,
      NoteMessage.DEFAULT_INSTANCE,
      NoteMessage.DEFAULT_INSTANCE,
      null,
      338077163,
      WireFormat.FieldType.MESSAGE,
      NoteMessage.class
   );
}
