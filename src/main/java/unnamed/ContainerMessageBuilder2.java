/*
 * Builder seeded with ContainerMessage2.DEFAULT_INSTANCE, so each message it produces starts from
 * that type's empty default state.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class ContainerMessageBuilder2 extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
  public ContainerMessageBuilder2() {
    super(ContainerMessage2.DEFAULT_INSTANCE);
  }
}
