package unnamed;

import com.google.protos.youtube.api.innertube.ClientErrorOuterClass$BrowserStackInfo;

/**
 * Builder for BrowserStackInfo that starts from that message's default instance.
 */
public final class BrowserStackInfoBuilder extends GeneratedMessageLiteBuilder implements MessageOrBuilder {
  public BrowserStackInfoBuilder() {
    super(ClientErrorOuterClass$BrowserStackInfo.DEFAULT_INSTANCE);
  }

}
