package unnamed;

import com.google.protos.youtube.api.innertube.ClientErrorOuterClass$ErrorStackTrace;

/**
 * Builder for ErrorStackTrace that starts from that message's default instance.
 */
public final class ErrorStackTraceBuilder extends GeneratedMessageLiteBuilder implements MessageOrBuilder {
  public ErrorStackTraceBuilder() {
    super(ClientErrorOuterClass$ErrorStackTrace.DEFAULT_INSTANCE);
  }

}
