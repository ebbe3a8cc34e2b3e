package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder that starts from the SearchContextRequest default instance.
 */
public final class SearchRequestBuilder extends FieldlessMessage.FieldlessBuilder implements MessageLiteOrBuilder {
  public SearchRequestBuilder() {
    super(SearchContextRequest.DEFAULT_INSTANCE);
  }
}
