package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for BlocksMethodExecutionInfo that starts from that message's default instance.
 */
public final class BlocksMethodExecutionInfoBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
  public BlocksMethodExecutionInfoBuilder() {
    super(BlocksMethodExecutionInfo.DEFAULT_INSTANCE);
  }

}
