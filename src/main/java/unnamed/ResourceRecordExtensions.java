package unnamed;

import com.google.protobuf.WireFormat.FieldType;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;

public final class ResourceRecordExtensions {
 private ResourceRecordExtensions() {}

 /**
  * Adds a singular ServerSettings field to RendererMessage messages, with
  * ServerSettings.DEFAULT_INSTANCE as its default.
  */
 public static final GeneratedExtension resourceRecordExtension =
 GeneratedMessageLite.newSingularGeneratedExtension(RendererMessage.defaultInstance, ServerSettings.DEFAULT_INSTANCE, ServerSettings.DEFAULT_INSTANCE, null, 58174010, FieldType.MESSAGE, ServerSettings.class);}
