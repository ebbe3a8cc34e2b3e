package unnamed;

import com.google.protos.youtube.api.innertube.ClientErrorOuterClass$AndroidStackInfo;
import com.google.protobuf.GeneratedMessageLite;

/**
 * Builder for AndroidStackInfo that starts from that message's default instance.
 */
public final class AndroidStackInfoBuilder extends GeneratedMessageLite.Builder implements MessageOrBuilder {
  public AndroidStackInfoBuilder() {
    super(ClientErrorOuterClass$AndroidStackInfo.DEFAULT_INSTANCE);
  }

}
