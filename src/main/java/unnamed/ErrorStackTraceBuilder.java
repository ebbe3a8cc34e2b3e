/*
 * Mutable builder for the lite protobuf message ClientErrorOuterClass$ErrorStackTrace, seeded from
 * its default instance so unset fields keep defaults.
 */
package unnamed;

import com.google.protos.youtube.api.innertube.ClientErrorOuterClass$ErrorStackTrace;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ErrorStackTraceBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
  public ErrorStackTraceBuilder() {
    super(ClientErrorOuterClass$ErrorStackTrace.DEFAULT_INSTANCE);
  }

}
