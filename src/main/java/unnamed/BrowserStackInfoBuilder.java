/*
 * Mutable builder for the lite protobuf message ClientErrorOuterClass$BrowserStackInfo, seeded
 * from its default instance so unset fields keep defaults.
 */
package unnamed;

import com.google.protos.youtube.api.innertube.ClientErrorOuterClass$BrowserStackInfo;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class BrowserStackInfoBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
  public BrowserStackInfoBuilder() {
    super(ClientErrorOuterClass$BrowserStackInfo.DEFAULT_INSTANCE);
  }

}
