package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * The request a retry controller is asked about (NetworkRetryController): its URL, which a retry
 * may rewrite. Its field numbers appear nowhere in the tree, so its message info lists no fields:
 * nothing is read from or written to the wire (not on the wire: numbers unknown).
 */
public final class HttpRequest extends FieldlessMessage {
  public static final HttpRequest defaultInstance;

  /** Not on the wire: number unknown. */
  public String url = "";

  static {
    final HttpRequest instance = new HttpRequest();
    registerDefaultInstance(HttpRequest.class, defaultInstance = instance);
  }

  private HttpRequest() {
  }

  @Override
  protected HttpRequest defaultInstance() {
    return defaultInstance;
  }

  @Override
  protected HttpRequest newInstance() {
    return new HttpRequest();
  }

  @Override
  protected GeneratedMessageLite.Builder newBuilder() {
    return new HttpRequestBuilder();
  }
}
