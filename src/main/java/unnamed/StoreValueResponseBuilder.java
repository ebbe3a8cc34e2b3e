package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for StoreValueResponse that starts from that message's default instance.
 */
public final class StoreValueResponseBuilder extends FieldlessMessage.FieldlessBuilder implements MessageLiteOrBuilder {
  public StoreValueResponseBuilder() {
    super(StoreValueResponse.DEFAULT_INSTANCE);
  }

}
