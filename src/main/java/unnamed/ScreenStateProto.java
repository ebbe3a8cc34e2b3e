package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * The screen state a conference update request carries (ConferenceManager, ConferenceListener,
 * StateChangeRunnable). Its field numbers appear nowhere in the tree, so its message info lists no
 * fields: nothing is read from or written to the wire.
 */
public final class ScreenStateProto extends FieldlessMessage {
  public static final ScreenStateProto DEFAULT_INSTANCE;

  /** Presence bits: 2 source, 4 action. Not on the wire: numbers unknown. */
  public int presenceBits;
  /** Where the update comes from (its writers set 1). Not on the wire: number unknown. */
  public int source;
  /** The requested action number (ConferenceManager maps it to a request type). Not on the wire. */
  public int action;

  static {
    final ScreenStateProto instance = new ScreenStateProto();
    registerDefaultInstance(ScreenStateProto.class, DEFAULT_INSTANCE = instance);
  }

  private ScreenStateProto() {
  }

  @Override
  protected ScreenStateProto defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  protected ScreenStateProto newInstance() {
    return new ScreenStateProto();
  }

  @Override
  protected GeneratedMessageLite.Builder newBuilder() {
    return new ScreenStateBuilder();
  }
}
