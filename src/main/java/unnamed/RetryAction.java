package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * What a retry controller decides for a failed request (NetworkRetryController): the action type
 * number and, for a retry, the request to send instead; bitField0_ bits 1 and 2 mark them as set.
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is read
 * from or written to the wire (not on the wire: numbers unknown).
 */
public final class RetryAction extends FieldlessMessage {
  public static final RetryAction defaultInstance;

  /** Not on the wire: numbers unknown. */
  public int bitField0_;
  /** Not on the wire: number unknown. */
  public int actionType;
  /** Not on the wire: number unknown. */
  public HttpRequest request;

  static {
    final RetryAction instance = new RetryAction();
    registerDefaultInstance(RetryAction.class, defaultInstance = instance);
  }

  private RetryAction() {
  }

  @Override
  protected RetryAction defaultInstance() {
    return defaultInstance;
  }

  @Override
  protected RetryAction newInstance() {
    return new RetryAction();
  }

  @Override
  protected GeneratedMessageLite.Builder newBuilder() {
    return new RetryActionBuilder();
  }
}
