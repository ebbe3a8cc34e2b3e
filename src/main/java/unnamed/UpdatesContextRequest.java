package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protos.youtube.api.innertube.InnertubeContext$InnerTubeContext;

/**
 * The request message of SharedNotificationRegistry's updates service call (the one whose response is
 * UpdatesContextHolder); UpdatesContextMutator writes the client context into it through UpdatesRequestBuilder. Its field numbers
 * appear nowhere in the tree, so its message info lists no fields.
 */
public final class UpdatesContextRequest extends FieldlessMessage {
  public static final UpdatesContextRequest DEFAULT_INSTANCE;

  static {
    final UpdatesContextRequest defaultInstance = new UpdatesContextRequest();
    registerDefaultInstance(UpdatesContextRequest.class, DEFAULT_INSTANCE = defaultInstance);
  }

  /** Presence bits; bit 1 marks context as set. Not on the wire: numbers unknown. */
  public int bitField0;
  /** The client context of the request. Not on the wire: numbers unknown. */
  public InnertubeContext$InnerTubeContext context;

  private UpdatesContextRequest() {
  }

  @Override
  protected UpdatesContextRequest defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  protected UpdatesContextRequest newInstance() {
    return new UpdatesContextRequest();
  }

  @Override
  protected GeneratedMessageLite.Builder newBuilder() {
    return new UpdatesRequestBuilder();
  }
}
