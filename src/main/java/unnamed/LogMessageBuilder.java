/*
 * Mutable builder for the lite protobuf message ClientErrorOuterClass$LogMessage, seeded from its
 * default instance so unset fields keep defaults.
 */
package unnamed;

import com.google.protos.youtube.api.innertube.ClientErrorOuterClass$LogMessage;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class LogMessageBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
  public LogMessageBuilder() {
    super(ClientErrorOuterClass$LogMessage.DEFAULT_INSTANCE);
  }

}
