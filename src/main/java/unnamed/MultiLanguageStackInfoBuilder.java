package unnamed;

import com.google.protos.youtube.api.innertube.ClientErrorOuterClass$MultiLanguageStackInfo;
import com.google.protobuf.GeneratedMessageLite;

/**
 * Builder for MultiLanguageStackInfo that starts from that message's default instance.
 */
public final class MultiLanguageStackInfoBuilder extends GeneratedMessageLite.Builder implements MessageOrBuilder {
  public MultiLanguageStackInfoBuilder() {
    super(ClientErrorOuterClass$MultiLanguageStackInfo.DEFAULT_INSTANCE);
  }

}
