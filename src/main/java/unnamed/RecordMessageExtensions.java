/*
 * Holds one extension, built once when the class loads, that lets a RendererMessage carry a
 * RecordMessage3.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.WireFormat.FieldType;

public final class RecordMessageExtensions {

  public static final GeneratedExtension recordExtension;
  static {
    RendererMessage defaultInstance = RendererMessage.defaultInstance;
    // Serves both as the extension's default value and as the parsing prototype; the null enum map
    // fits a message-typed field.
    RecordMessage3 defaultInstance0 = RecordMessage3.DEFAULT_INSTANCE;
    // Registers field 313238283 on RendererMessage holding a RecordMessage3; the number must stay
    // unique among RendererMessage extensions.
    recordExtension = GeneratedMessageLite.newSingularGeneratedExtension(
        defaultInstance,
        defaultInstance0,
        defaultInstance0,
        null,
        313238283,
        FieldType.MESSAGE,
        RecordMessage3.class);
  }
  private RecordMessageExtensions() {}
}
