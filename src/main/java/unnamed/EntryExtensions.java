/*
 * Registers one protobuf-lite extension that stores an EntryMessage inside a RendererMessage as a
 * singular message field. It is built once, when the class loads.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.WireFormat;

public final class EntryExtensions {
   /**
    * EntryMessage.DEFAULT_INSTANCE is both the value read when the field is absent and the
    * prototype for parsing.
    */
   public static final GeneratedMessageLite.GeneratedExtension entryExtension;

   static {
      // Singular EntryMessage extension on RendererMessage, field 174726510; number must stay
      // unique.
      entryExtension = GeneratedMessageLite.newSingularGeneratedExtension(RendererMessage.defaultInstance, EntryMessage.DEFAULT_INSTANCE, EntryMessage.DEFAULT_INSTANCE, null, 174726510, WireFormat.FieldType.MESSAGE, EntryMessage.class);
   }

   private EntryExtensions() {
   }
}
