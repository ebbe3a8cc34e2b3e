package unnamed;

import com.google.protos.youtube.api.innertube.ClientErrorOuterClass$AndroidStackInfo;

/**
 * Builder for AndroidStackInfo that starts from that message's default instance.
 */
public final class AndroidStackInfoBuilder extends GeneratedMessageLiteBuilder implements MessageOrBuilder {
  public AndroidStackInfoBuilder() {
    super(ClientErrorOuterClass$AndroidStackInfo.DEFAULT_INSTANCE);
  }

}
