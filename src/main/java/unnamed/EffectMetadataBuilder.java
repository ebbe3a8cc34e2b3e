package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for EffectMetadata that starts from that message's default instance.
 */
public final class EffectMetadataBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
  public EffectMetadataBuilder() {
    super(EffectMetadata.DEFAULT_INSTANCE);
  }

}
