package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder whose starting message is ItemFlags.defaultInstance.
 */
public final class ItemFlagsBuilder extends GeneratedBuilder implements MessageLiteOrBuilder {
  public ItemFlagsBuilder() {
    super(ItemFlags.defaultInstance);
  }
}
