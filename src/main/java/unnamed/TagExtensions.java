/*
 * Declares an extension that lets a RendererMessage carry one Tag message under field number
 * 128361622. Tag's default instance is the value read back when the field is unset.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;
import com.google.protobuf.WireFormat.FieldType;

public final class TagExtensions {
   /**
    * Adds a singular Tag field to RendererMessage; tag 128361622 must stay unchanged.
    */
   public static final GeneratedExtension tagExtension
            = GeneratedMessageLite.newSingularGeneratedExtension(
            RendererMessage.defaultInstance,
        Tag.defaultInstance,
        Tag.defaultInstance,
        null,
        128361622,
        FieldType.MESSAGE,
        Tag.class);
}
