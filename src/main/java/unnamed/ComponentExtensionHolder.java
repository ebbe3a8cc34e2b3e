/*
 * Builds, once at class load, a ParsableMessage whose nested extension message carries the default
 * ElementExtensions value, and pairs a ContextConfig with each instance. The static block fills
 * the extension builder, writes the built extension straight into the root builder's instance,
 * then builds and serializes the root.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Holds a {@link ContextConfig} and a prebuilt message that carries the {@link ElementExtensions}
 * extension.
 */
public class ComponentExtensionHolder {
  private static final ParsableMessage message;

  static {
    ParsableMessageBuilder root = (ParsableMessageBuilder) ParsableMessage.DEFAULT_INSTANCE.newBuilderForType();
    ExtensionMessageBuilder extensionMessage =
        (ExtensionMessageBuilder) ExtensionMessage.DEFAULT_INSTANCE.newBuilderForType();
    GeneratedMessageLite.GeneratedExtension descriptor = ElementExtensions.descriptor;
    ElementExtensions defaultValue = ElementExtensions.DEFAULT_INSTANCE;
    extensionMessage.setExtension(descriptor, defaultValue);
    // copyOnWrite must run before root.instance is touched, so the direct writes below land in the
    // builder's own mutable copy.
    root.copyOnWrite();
    ParsableMessage instance = (ParsableMessage) root.instance;
    ExtensionMessage builtExtension = (ExtensionMessage) extensionMessage.build();
    builtExtension.getClass();
    instance.extensionMessage = builtExtension;
    // Bit 1 marks extensionMessage as present, since the field is assigned directly rather than
    // through a setter.
    instance.bitField0 |= 1;
    message = (ParsableMessage) root.build();
    message.toByteArray();
  }

  public final ContextConfig resolver;

  public ComponentExtensionHolder(ContextConfig resolver) {
    this.resolver = resolver;
  }
}
