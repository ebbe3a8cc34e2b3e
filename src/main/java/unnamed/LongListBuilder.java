package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Builds LongListMessage values, starting from its shared default instance.
 */
public final class LongListBuilder extends GeneratedMessageLite.Builder implements MessageOrBuilder {
  public LongListBuilder() {
    super(LongListMessage.defaultInstance);
  }
}
