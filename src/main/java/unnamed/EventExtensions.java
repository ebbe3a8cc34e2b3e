/*
 * Holds extension descriptors built once when the class initializes; each ties a payload message
 * type to the extended message's default instance and a numeric field tag. Parsing registries must
 * include these descriptors for those tags to decode as typed messages.
 */
package unnamed;

import com.google.protobuf.WireFormat.FieldType;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;

public final class EventExtensions  {

  /**
   * Blob and EventInfo extend RendererMessage as singular message fields.
   */
  public static final GeneratedExtension blobExtension;
  public static final GeneratedExtension eventExtension;
static {
blobExtension =
GeneratedMessageLite.newSingularGeneratedExtension(
        RendererMessage.defaultInstance,
        Blob.defaultInstance,
      
        Blob.defaultInstance,
        null,
        129048258,
        FieldType.MESSAGE,
        Blob.class);
eventExtension =
GeneratedMessageLite.newSingularGeneratedExtension(
        RendererMessage.defaultInstance,
        EventInfo.defaultInstance,
      
        EventInfo.defaultInstance,
        null,
        96222944,
        FieldType.MESSAGE,
        EventInfo.class);
  }

  /**
   * No instances are made; callers use only the static descriptor fields.
   */
  private EventExtensions() {}
}
