/*
 * Builder whose starting state is PairMessage2.DEFAULT_INSTANCE, so the messages it builds are
 * PairMessage2 instances.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class EmptyMessageBuilder8 extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
  public EmptyMessageBuilder8() {
    super(PairMessage2.DEFAULT_INSTANCE);
  }
}
