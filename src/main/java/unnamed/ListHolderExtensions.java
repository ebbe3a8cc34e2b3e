/*
 * Holds one static descriptor by which a RendererMessage carries a TimeRangesMessage extension;
 * reading it from an unset message yields TimeRangesMessage's default instance, and parsers fill
 * it only from a registry containing it.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.WireFormat;

public final class ListHolderExtensions {
   private ListHolderExtensions() {
   }

   /**
    * Singular RendererMessage extension at field 124318748; renumbering breaks decoding already
    * encoded data.
    */
   public static final GeneratedMessageLite.GeneratedExtension extension = GeneratedMessageLite.newSingularGeneratedExtension(
      RendererMessage.defaultInstance,
      TimeRangesMessage.DEFAULT_INSTANCE,
      TimeRangesMessage.DEFAULT_INSTANCE,
      null,
      124318748,
      WireFormat.FieldType.MESSAGE,
      TimeRangesMessage.class
   );
}
