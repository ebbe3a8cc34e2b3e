package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder seeded with the Request default instance.
 */
public final class RequestBuilder extends FieldlessMessage.FieldlessBuilder
    implements MessageLiteOrBuilder {

  public RequestBuilder() {
    super(Request.DEFAULT_INSTANCE);
  }
}
