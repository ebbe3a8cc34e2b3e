package unnamed;

import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;
import com.google.protobuf.GeneratedMessageLite;

public final class RecordMessageExtensions {

  public static final GeneratedExtension recordExtension;
  static {
    ExtendableBase defaultInstance = ExtendableBase.DEFAULT_INSTANCE;
    RecordMessage3 defaultInstance0 = RecordMessage3.DEFAULT_INSTANCE;
    // Registers field 313238283 on ExtendableBase holding a RecordMessage3; the number must stay
    // unique among ExtendableBase extensions.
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
