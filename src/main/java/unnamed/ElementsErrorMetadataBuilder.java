package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for ElementsErrorMetadata that starts from that message's default instance.
 */
public final class ElementsErrorMetadataBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
  public ElementsErrorMetadataBuilder() {
    super(ElementsErrorMetadata.DEFAULT_INSTANCE);
  }

}
