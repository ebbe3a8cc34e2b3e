/*
 * Builder that ChannelOptions returns for new-builder requests, seeded with ChannelOptions' shared
 * default instance.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class ChannelOptionsBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
  public ChannelOptionsBuilder() {
    super(ChannelOptions.defaultInstance);
  }
}
