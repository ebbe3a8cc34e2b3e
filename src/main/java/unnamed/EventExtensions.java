package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;

public final class EventExtensions  {

  /**
   * Blob and EventInfo extend ProtoMessage as singular message fields.
   */
  public static final GeneratedExtension blobExtension;
  public static final GeneratedExtension eventExtension;
static {
// Numbers 129048258 and 96222944 identify these on the wire; keep them stable.
blobExtension =
GeneratedMessageLite.newSingularGeneratedExtension(
        ProtoMessage.DEFAULT_INSTANCE,
        Blob.defaultInstance,
      
        Blob.defaultInstance,
        null,
        129048258,
        bdkk.MESSAGE,
        Blob.class);
eventExtension =
GeneratedMessageLite.newSingularGeneratedExtension(
        ProtoMessage.DEFAULT_INSTANCE,
        EventInfo.defaultInstance,
      
        EventInfo.defaultInstance,
        null,
        96222944,
        bdkk.MESSAGE,
        EventInfo.class);
  }

  private EventExtensions() {}
}
