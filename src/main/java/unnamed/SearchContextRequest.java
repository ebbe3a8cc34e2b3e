package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protos.youtube.api.innertube.InnertubeContext$InnerTubeContext;

/**
 * The request message of SharedNotificationRegistry's search service call (the one whose response is
 * SearchContextHolder); SearchContextSetter writes the client context into it through SearchRequestBuilder. Its field numbers
 * appear nowhere in the tree, so its message info lists no fields.
 */
public final class SearchContextRequest extends FieldlessMessage {
  public static final SearchContextRequest DEFAULT_INSTANCE;

  static {
    final SearchContextRequest defaultInstance = new SearchContextRequest();
    registerDefaultInstance(SearchContextRequest.class, DEFAULT_INSTANCE = defaultInstance);
  }

  /** Presence bits; bit 1 marks context as set. Not on the wire: numbers unknown. */
  public int bitField0;
  /** The client context of the request. Not on the wire: numbers unknown. */
  public InnertubeContext$InnerTubeContext context;

  private SearchContextRequest() {
  }

  @Override
  protected SearchContextRequest defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  protected SearchContextRequest newInstance() {
    return new SearchContextRequest();
  }

  @Override
  protected GeneratedMessageLite.Builder newBuilder() {
    return new SearchRequestBuilder();
  }
}
