/*
 * Mutable builder for the lite protobuf message ClientErrorOuterClass$IosStackInfo, seeded from
 * its default instance so unset fields keep defaults.
 */
package unnamed;

import com.google.protos.youtube.api.innertube.ClientErrorOuterClass$IosStackInfo;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class IosStackInfoBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
  public IosStackInfoBuilder() {
    super(ClientErrorOuterClass$IosStackInfo.DEFAULT_INSTANCE);
  }

}
