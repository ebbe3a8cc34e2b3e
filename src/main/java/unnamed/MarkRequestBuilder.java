package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder that starts from the MarkContextRequest default instance.
 */
public final class MarkRequestBuilder extends FieldlessMessage.FieldlessBuilder implements MessageLiteOrBuilder {
  public MarkRequestBuilder() {
    super(MarkContextRequest.DEFAULT_INSTANCE);
  }
}
