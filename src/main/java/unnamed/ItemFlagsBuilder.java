/*
 * Builder for ItemFlags messages, seeded with ItemFlags' shared default instance and created by
 * its dynamicMethod.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ItemFlagsBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
  public ItemFlagsBuilder() {
    super(ItemFlags.defaultInstance);
  }
}
