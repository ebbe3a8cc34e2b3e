package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for DesV2DispatchConfig that starts from that message's default instance.
 */
public final class DesV2DispatchConfigBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
  public DesV2DispatchConfigBuilder() {
    super(DesV2DispatchConfig.DEFAULT_INSTANCE);
  }

}
