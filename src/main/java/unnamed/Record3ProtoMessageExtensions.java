/*
 * Declares one singular extension that lets a RendererMessage carry a Record3 message, defaulting
 * to Record3's default instance, for protobuf lite to read and write.
 */
package unnamed;

import com.google.protobuf.WireFormat.FieldType;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;

public final class Record3ProtoMessageExtensions  {

  public static final GeneratedExtension recordExtension;
static {
// Singular Record3 extension of RendererMessage; number 196264004 must stay stable for encoded data.
recordExtension =
GeneratedMessageLite.newSingularGeneratedExtension(
        RendererMessage.defaultInstance,
        Record3.defaultInstance,
      
        Record3.defaultInstance,
        null,
        196264004,
        FieldType.MESSAGE,
        Record3.class);
  }

  /**
   * Private: the class only holds the static extension field.
   */
  private Record3ProtoMessageExtensions() {}
}
