/*
 * Mutable builder for the lite protobuf message ClientErrorOuterClass$ClientError, seeded from its
 * default instance so unset fields keep defaults.
 */
package unnamed;

import com.google.protos.youtube.api.innertube.ClientErrorOuterClass$ClientError;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ClientErrorBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
  public ClientErrorBuilder() {
    super(ClientErrorOuterClass$ClientError.DEFAULT_INSTANCE);
  }

}
