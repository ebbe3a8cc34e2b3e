package unnamed;

import com.google.protos.youtube.api.innertube.ClientErrorOuterClass$IosStackInfo;

/**
 * Builder for IosStackInfo that starts from that message's default instance.
 */
public final class IosStackInfoBuilder extends GeneratedMessageLiteBuilder implements MessageOrBuilder {
  public IosStackInfoBuilder() {
    super(ClientErrorOuterClass$IosStackInfo.DEFAULT_INSTANCE);
  }

}
