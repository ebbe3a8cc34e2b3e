package unnamed;

import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;
import com.google.protobuf.GeneratedMessageLite;

public final class ContainerMessageExtensions {

  public static final GeneratedExtension containerExtension;
  static {
    ExtendableBase defaultInstance = ExtendableBase.DEFAULT_INSTANCE;
    ContainerMessage2 defaultInstance0 = ContainerMessage2.DEFAULT_INSTANCE;
    // Registers field 244898970 on ExtendableBase holding a ContainerMessage2; the number must
    // stay unique among all ExtendableBase extensions.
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
