package unnamed;

import com.google.protobuf.Internal;

/**
 * The response a feedback command carries: a key, the commands to run on success (items) and a
 * follow-up command run when dismissing fails. Its field numbers appear nowhere in the tree, so its
 * fields are plain Java fields, not on the wire.
 */
public final class ActionResponse extends FieldlessMessage {
  public static final ActionResponse DEFAULT_INSTANCE;

  /** Presence bits: 0x10 command. */
  public int bitField;
  public String key = "";
  /** The commands dispatched with the request's params. */
  public Internal.ProtobufList items = emptyProtobufList();
  /** The follow-up command run when dismissing fails. */
  public Command command;

  static {
    final ActionResponse defaultInstance = new ActionResponse();
    registerDefaultInstance(ActionResponse.class, DEFAULT_INSTANCE = defaultInstance);
  }

  private ActionResponse() {
  }

  @Override
  protected ActionResponse defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  protected ActionResponse newInstance() {
    return new ActionResponse();
  }
}
