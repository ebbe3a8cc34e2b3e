/*
 * Builder that StreamConfig returns for new-builder requests, seeded with StreamConfig's shared
 * default instance.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class StreamConfigBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
  public StreamConfigBuilder() {
    super(StreamConfig.defaultInstance);
  }
}
