/*
 * Holds one extension, built once when the class loads, that lets a RendererMessage carry a
 * ContainerMessage2.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.WireFormat.FieldType;

public final class ContainerMessageExtensions {

  public static final GeneratedExtension containerExtension;
  static {
    RendererMessage defaultInstance = RendererMessage.defaultInstance;
    // Passed twice, as the extension's default value and as the prototype for parsing its payload;
    // a message field needs no enum map, hence the null.
    ContainerMessage2 defaultInstance0 = ContainerMessage2.DEFAULT_INSTANCE;
    // Registers field 244898970 on RendererMessage holding a ContainerMessage2; the number must
    // stay unique among all RendererMessage extensions.
    containerExtension = GeneratedMessageLite.newSingularGeneratedExtension(
        defaultInstance,
        defaultInstance0,
        defaultInstance0,
        null,
        244898970,
        FieldType.MESSAGE,
        ContainerMessage2.class);
  }
  private ContainerMessageExtensions() {}
}
