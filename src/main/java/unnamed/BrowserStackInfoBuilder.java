package unnamed;

import com.google.protos.youtube.api.innertube.ClientErrorOuterClass$BrowserStackInfo;
import com.google.protobuf.GeneratedMessageLite;

/**
 * Builder for BrowserStackInfo that starts from that message's default instance.
 */
public final class BrowserStackInfoBuilder extends GeneratedMessageLite.Builder implements MessageOrBuilder {
  public BrowserStackInfoBuilder() {
    super(ClientErrorOuterClass$BrowserStackInfo.DEFAULT_INSTANCE);
  }

}
