package unnamed;

import com.google.protos.youtube.api.innertube.ClientErrorOuterClass$ErrorMetaData;

/**
 * Builder for ErrorMetaData that starts from that message's default instance.
 */
public final class ErrorMetaDataBuilder extends GeneratedMessageLiteBuilder implements MessageOrBuilder {
  public ErrorMetaDataBuilder() {
    super(ClientErrorOuterClass$ErrorMetaData.DEFAULT_INSTANCE);
  }

}
