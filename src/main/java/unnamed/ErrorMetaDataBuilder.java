/*
 * Mutable builder for the lite protobuf message ClientErrorOuterClass$ErrorMetaData, seeded from
 * its default instance so unset fields keep defaults.
 */
package unnamed;

import com.google.protos.youtube.api.innertube.ClientErrorOuterClass$ErrorMetaData;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ErrorMetaDataBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
  public ErrorMetaDataBuilder() {
    super(ClientErrorOuterClass$ErrorMetaData.DEFAULT_INSTANCE);
  }

}
