package unnamed;

import com.google.protos.youtube.api.innertube.ClientErrorOuterClass$ServiceTrackingData;

/**
 * Builder for ServiceTrackingData that starts from that message's default instance.
 */
public final class ServiceTrackingDataBuilder extends GeneratedMessageLiteBuilder implements MessageOrBuilder {
  public ServiceTrackingDataBuilder() {
    super(ClientErrorOuterClass$ServiceTrackingData.DEFAULT_INSTANCE);
  }

}
