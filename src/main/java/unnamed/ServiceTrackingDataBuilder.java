/*
 * Mutable builder for the lite protobuf message ClientErrorOuterClass$ServiceTrackingData, seeded
 * from its default instance so any unset fields keep defaults.
 */
package unnamed;

import com.google.protos.youtube.api.innertube.ClientErrorOuterClass$ServiceTrackingData;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ServiceTrackingDataBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
  public ServiceTrackingDataBuilder() {
    super(ClientErrorOuterClass$ServiceTrackingData.DEFAULT_INSTANCE);
  }

}
