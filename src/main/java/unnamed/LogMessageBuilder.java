package unnamed;

import com.google.protos.youtube.api.innertube.ClientErrorOuterClass$LogMessage;
import com.google.protobuf.GeneratedMessageLite;

/**
 * Builder for LogMessage that starts from that message's default instance.
 */
public final class LogMessageBuilder extends GeneratedMessageLite.Builder implements MessageOrBuilder {
  public LogMessageBuilder() {
    super(ClientErrorOuterClass$LogMessage.DEFAULT_INSTANCE);
  }

}
