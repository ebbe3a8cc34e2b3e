/*
 * Holds one extension, built once when the class loads, that lets a Command carry a
 * ToggleMessage2.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.WireFormat.FieldType;

public final class ToggleMessageExtensions {

  public static final GeneratedExtension toggleExtension;
  static {
    Command defaultInstance = Command.defaultInstance;
    ToggleMessage2 defaultInstance0 = ToggleMessage2.DEFAULT_INSTANCE;
    // Field 187396950 must stay unique among Command extensions; the ToggleMessage2 default
    // instance is both the default value and the parsing prototype.
    toggleExtension = GeneratedMessageLite.newSingularGeneratedExtension(
        defaultInstance,
        defaultInstance0,
        defaultInstance0,
        null,
        187396950,
        FieldType.MESSAGE,
        ToggleMessage2.class);
  }
  private ToggleMessageExtensions() {}
}
