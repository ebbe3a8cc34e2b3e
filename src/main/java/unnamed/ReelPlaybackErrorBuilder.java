package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for ReelPlaybackError that starts from that message's default instance.
 */
public final class ReelPlaybackErrorBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
  public ReelPlaybackErrorBuilder() {
    super(ReelPlaybackError.DEFAULT_INSTANCE);
  }

}
