package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder that starts from the UpdatesContextRequest default instance.
 */
public final class UpdatesRequestBuilder extends FieldlessMessage.FieldlessBuilder implements MessageLiteOrBuilder {
  public UpdatesRequestBuilder() {
    super(UpdatesContextRequest.DEFAULT_INSTANCE);
  }
}
