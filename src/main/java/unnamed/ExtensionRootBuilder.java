/*
 * Creates ExtendableBuilder instances for ExtensionRoot, seeded with its shared default instance.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

/** Builder for {@link ExtensionRoot}. */
public final class ExtensionRootBuilder extends GeneratedMessageLite.ExtendableBuilder implements MessageLiteOrBuilder {
  public ExtensionRootBuilder() {
    super(ExtensionRoot.DEFAULT_INSTANCE);
  }
}
