package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protos.youtube.api.innertube.InnertubeContext$InnerTubeContext;

/**
 * The request message of SharedNotificationRegistry's delete service call (the one whose response is
 * DeleteContextHolder); DeleteContextMutator writes the client context into it through DeleteRequestBuilder. Its field numbers
 * appear nowhere in the tree, so its message info lists no fields.
 */
public final class DeleteContextRequest extends FieldlessMessage {
  public static final DeleteContextRequest DEFAULT_INSTANCE;

  static {
    final DeleteContextRequest defaultInstance = new DeleteContextRequest();
    registerDefaultInstance(DeleteContextRequest.class, DEFAULT_INSTANCE = defaultInstance);
  }

  /** Presence bits; bit 1 marks context as set. Not on the wire: numbers unknown. */
  public int bitField0;
  /** The client context of the request. Not on the wire: numbers unknown. */
  public InnertubeContext$InnerTubeContext context;

  private DeleteContextRequest() {
  }

  @Override
  protected DeleteContextRequest defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  protected DeleteContextRequest newInstance() {
    return new DeleteContextRequest();
  }

  @Override
  protected GeneratedMessageLite.Builder newBuilder() {
    return new DeleteRequestBuilder();
  }
}
