package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder of HttpRequest; all starting state comes from HttpRequest.defaultInstance. Writers call
 * copyOnWrite and then set the instance's fields directly.
 */
public final class HttpRequestBuilder extends FieldlessMessage.FieldlessBuilder
    implements MessageLiteOrBuilder {
  public HttpRequestBuilder() {
    super(HttpRequest.defaultInstance);
  }
}
