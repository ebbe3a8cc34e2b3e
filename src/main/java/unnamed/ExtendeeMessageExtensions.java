/*
 * Declares two singular message extensions of RendererMessage, each built once in a static
 * initializer: a FourFieldMessage at number 283796991 and an ExtendedMessage at number 51805506.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.WireFormat;

public final class ExtendeeMessageExtensions {
  private ExtendeeMessageExtensions() {
  }

  /**
   * The null enum map fits a MESSAGE-typed extension; an unset value reads as
   * FourFieldMessage.DEFAULT_INSTANCE.
   */
  public static final GeneratedMessageLite.GeneratedExtension<
    RendererMessage,
      FourFieldMessage> fourFieldExtension;
  static {
    // Extension numbers on RendererMessage must stay distinct, or parsing mixes them up.
    fourFieldExtension = GeneratedMessageLite.newSingularGeneratedExtension(
        RendererMessage.defaultInstance,
        FourFieldMessage.DEFAULT_INSTANCE,
        FourFieldMessage.DEFAULT_INSTANCE,
        null,
        283796991,
        WireFormat.FieldType.MESSAGE,
        FourFieldMessage.class);
  }

  /**
   * Reading this from a RendererMessage where it is unset gives ExtendedMessage.DEFAULT_INSTANCE.
   */
  public static final GeneratedMessageLite.GeneratedExtension<
    RendererMessage,
      ExtendedMessage> extendedMessageExtension;
  static {
    // Same number and extendee as ExtendedMessage's own extension (ExtendedMessage.messageExtension).
    extendedMessageExtension = GeneratedMessageLite.newSingularGeneratedExtension(
        RendererMessage.defaultInstance,
        ExtendedMessage.DEFAULT_INSTANCE,
        ExtendedMessage.DEFAULT_INSTANCE,
        null,
        51805506,
        WireFormat.FieldType.MESSAGE,
        ExtendedMessage.class);
  }
}
