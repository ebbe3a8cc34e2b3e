/*
 * Holds one extension, built once when the class loads, that lets a RendererMessage carry a
 * TaggedMessage.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.WireFormat.FieldType;

public final class TaggedMessageExtensions {

  public static final GeneratedExtension taggedExtension;
  static {
    RendererMessage defaultInstance = RendererMessage.defaultInstance;
    // Serves both as the extension's default value and as the parsing prototype; the null enum map
    // fits a message-typed field.
    TaggedMessage defaultInstance0 = TaggedMessage.DEFAULT_INSTANCE;
    // Registers field 207633543 on RendererMessage holding a TaggedMessage; the number must stay
    // unique among RendererMessage extensions.
    taggedExtension = GeneratedMessageLite.newSingularGeneratedExtension(
        defaultInstance,
        defaultInstance0,
        defaultInstance0,
        null,
        207633543,
        FieldType.MESSAGE,
        TaggedMessage.class);
  }
  private TaggedMessageExtensions() {}
}
