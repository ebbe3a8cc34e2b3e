/*
 * Builder seeded with ItemMessage3.DEFAULT_INSTANCE, so the messages it builds start from that
 * default state.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class ItemMessageBuilder3 extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
  public ItemMessageBuilder3() {
    super(ItemMessage3.DEFAULT_INSTANCE);
  }
}
