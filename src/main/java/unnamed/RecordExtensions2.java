/*
 * Holds one static descriptor by which a RendererMessage carries a RecordMessage2 extension; it is
 * singular, so a later occurrence on the wire is merged rather than appended, and parsers need it
 * registered.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.WireFormat;

public final class RecordExtensions2 {
   private RecordExtensions2() {
   }

   /**
    * Singular RendererMessage extension at field 253602307; renumbering breaks decoding already
    * encoded data.
    */
   public static final GeneratedMessageLite.GeneratedExtension extension = GeneratedMessageLite.newSingularGeneratedExtension(
      RendererMessage.defaultInstance,
      RecordMessage2.DEFAULT_INSTANCE,
      RecordMessage2.DEFAULT_INSTANCE,
      null,
      253602307,
      WireFormat.FieldType.MESSAGE,
      RecordMessage2.class
   );
}
