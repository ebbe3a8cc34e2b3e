/*
 * Builder seeded with NameMessage2.DEFAULT_INSTANCE, so the messages it builds start from that
 * default state.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class NameMessageBuilder2 extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
  public NameMessageBuilder2() {
    super(NameMessage2.DEFAULT_INSTANCE);
  }
}
