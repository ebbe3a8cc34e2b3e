/*
 * Extendable builder for ExtendableItem, so extension fields can be set alongside its regular
 * fields.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class ExtendableItemBuilder extends GeneratedMessageLite.ExtendableBuilder<ExtendableItem, ExtendableItemBuilder>
    implements MessageLiteOrBuilder {
  public ExtendableItemBuilder() {
    // Seeded with ExtendableItem's shared default instance.
    super(ExtendableItem.DEFAULT_INSTANCE);
  }
}
