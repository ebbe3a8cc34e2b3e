package unnamed;

import com.google.protos.youtube.api.innertube.ClientErrorOuterClass$ErrorMetaData;
import com.google.protobuf.GeneratedMessageLite;

/**
 * Builder for ErrorMetaData that starts from that message's default instance.
 */
public final class ErrorMetaDataBuilder extends GeneratedMessageLite.Builder implements MessageOrBuilder {
  public ErrorMetaDataBuilder() {
    super(ClientErrorOuterClass$ErrorMetaData.DEFAULT_INSTANCE);
  }

}
