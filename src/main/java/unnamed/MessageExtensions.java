/*
 * Declares one lite protobuf extension that carries a CommandExtensionMessage inside a Command
 * message.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;
import com.google.protobuf.WireFormat.FieldType;

// Singular message extension with field number 465100242 on Command.
public final class MessageExtensions  {

  /**
   * The default instance serves as both default value and parsing prototype; no enum map applies
   * to a message field.
   */
  public static final GeneratedExtension EXTENSION =
      GeneratedMessageLite.newSingularGeneratedExtension(
          Command.defaultInstance,
          CommandExtensionMessage.DEFAULT_INSTANCE,
          CommandExtensionMessage.DEFAULT_INSTANCE,
          null,
          465100242,
          FieldType.MESSAGE,
          CommandExtensionMessage.class);
}
