package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

/** Builder for {@link ExtensionRoot}. */
public final class ExtensionRootBuilder extends bdhm implements MessageLiteOrBuilder {
  /**
   * Builds ExtensionRoot messages starting from its default instance.
   */
  public ExtensionRootBuilder() {
    super(ExtensionRoot.DEFAULT_INSTANCE);
  }
}
