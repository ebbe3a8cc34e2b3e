/*
 * Builder started from NodeSpec.DEFAULT_INSTANCE through the FieldlessMessage.FieldlessBuilder
 * constructor.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

public final class SecondaryExtensionBuilder extends FieldlessMessage.FieldlessBuilder implements MessageLiteOrBuilder {
  public SecondaryExtensionBuilder() {
    super(NodeSpec.DEFAULT_INSTANCE);
  }
}
