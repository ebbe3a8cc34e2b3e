package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder that starts from the DeleteContextRequest default instance.
 */
public final class DeleteRequestBuilder extends FieldlessMessage.FieldlessBuilder implements MessageLiteOrBuilder {
  public DeleteRequestBuilder() {
    super(DeleteContextRequest.DEFAULT_INSTANCE);
  }
}
