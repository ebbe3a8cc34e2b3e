package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for MetricDetail that starts from that message's default instance.
 */
public final class MetricDetailBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
  public MetricDetailBuilder() {
    super(MetricDetail.DEFAULT_INSTANCE);
  }

}
