/*
 * Holds one extension, built once when the class loads, that lets a RendererMessage carry an
 * ItemMessage3.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.WireFormat.FieldType;

public final class ItemMessageExtensions {

  public static final GeneratedExtension itemExtension;
  static {
    RendererMessage defaultInstance = RendererMessage.defaultInstance;
    // Serves both as the extension's default value and as the parsing prototype; the null enum map
    // fits a message-typed field.
    ItemMessage3 defaultInstance0 = ItemMessage3.DEFAULT_INSTANCE;
    // Registers field 313245429 on RendererMessage holding an ItemMessage3; the number must stay
    // unique among RendererMessage extensions.
    itemExtension = GeneratedMessageLite.newSingularGeneratedExtension(
        defaultInstance,
        defaultInstance0,
        defaultInstance0,
        null,
        313245429,
        FieldType.MESSAGE,
        ItemMessage3.class);
  }
  private ItemMessageExtensions() {}
}
