/*
 * Builder whose starting state is RecordMessage3.DEFAULT_INSTANCE, so the messages it builds are
 * RecordMessage3 instances.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class PairMessageBuilder2 extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
  public PairMessageBuilder2() {
    super(RecordMessage3.DEFAULT_INSTANCE);
  }
}
