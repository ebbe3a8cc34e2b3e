/*
 * A protobuf-lite builder seeded with TraceProto2's default instance, adding no fields or methods
 * of its own.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class TraceDescriptorSet extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
  public TraceDescriptorSet() {
    super(TraceProto2.DEFAULT_INSTANCE);
  }

}
