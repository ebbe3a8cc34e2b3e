package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protos.youtube.api.innertube.InnertubeContext$InnerTubeContext;

/**
 * The request message of SharedNotificationRegistry's mark service call (the one whose response is
 * MarkContextHolder); MarkContextMutator writes the client context into it through MarkRequestBuilder. Its field numbers
 * appear nowhere in the tree, so its message info lists no fields.
 */
public final class MarkContextRequest extends FieldlessMessage {
  public static final MarkContextRequest DEFAULT_INSTANCE;

  static {
    final MarkContextRequest defaultInstance = new MarkContextRequest();
    registerDefaultInstance(MarkContextRequest.class, DEFAULT_INSTANCE = defaultInstance);
  }

  /** Presence bits; bit 1 marks context as set. Not on the wire: numbers unknown. */
  public int bitField0;
  /** The client context of the request. Not on the wire: numbers unknown. */
  public InnertubeContext$InnerTubeContext context;

  private MarkContextRequest() {
  }

  @Override
  protected MarkContextRequest defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  protected MarkContextRequest newInstance() {
    return new MarkContextRequest();
  }

  @Override
  protected GeneratedMessageLite.Builder newBuilder() {
    return new MarkRequestBuilder();
  }
}
