/*
 * Declares a singular message extension attaching ImpressionSettings to ViewNode messages under
 * field number 100000005, with the ImpressionSettings default instance as default.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.WireFormat.FieldType;

public final class ImpressionSettingsExtensions {

  /**
   * The null argument is the enum map, which a message-typed extension does not use.
   */
  public static final GeneratedExtension settingsExtension =
      GeneratedMessageLite.newSingularGeneratedExtension(
          ViewNode.defaultInstance,
          ImpressionSettings.defaultInstance,
          ImpressionSettings.defaultInstance,
          null,
          100000005,
          FieldType.MESSAGE,
          ImpressionSettings.class);

}
