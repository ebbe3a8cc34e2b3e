package unnamed;

import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;
import com.google.protobuf.GeneratedMessageLite;

public final class OptionsMessageExtensions {

  public static final GeneratedExtension optionsExtension;
  static {
    ExtendableBase defaultInstance = ExtendableBase.DEFAULT_INSTANCE;
    OptionsMessage2 defaultInstance0 = OptionsMessage2.DEFAULT_INSTANCE;
    // Registers field 339306897 on ExtendableBase holding an OptionsMessage2; the number must stay
    // unique among ExtendableBase extensions.
    optionsExtension = GeneratedMessageLite.newSingularGeneratedExtension(
        defaultInstance,
        defaultInstance0,
        defaultInstance0,
        null,
        339306897,
        FieldType.MESSAGE,
        OptionsMessage2.class);
  }
  private OptionsMessageExtensions() {}
}
