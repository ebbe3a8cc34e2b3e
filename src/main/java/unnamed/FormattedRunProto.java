package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * One run of a formatted text message (a piece of text).
 * Its field numbers appear nowhere in the tree, so nothing is read from or written to the wire; its
 * fields are plain Java fields (see FieldlessMessage) that stay at their defaults until a caller sets them.
 */
public final class FormattedRunProto extends FieldlessMessage {
  public static final FormattedRunProto DEFAULT_INSTANCE;

  /** Presence bits: 1 text. Not on the wire: number unknown. */
  public int bitField0_;
  /** The run's text. Not on the wire: number unknown. */
  public String text = "";

  static {
    final FormattedRunProto defaultInstance = new FormattedRunProto();
    registerDefaultInstance(FormattedRunProto.class, DEFAULT_INSTANCE = defaultInstance);
  }

  private FormattedRunProto() {
  }

  @Override
  protected FormattedRunProto defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  protected FormattedRunProto newInstance() {
    return new FormattedRunProto();
  }

  @Override
  protected GeneratedMessageLite.Builder newBuilder() {
    return new TextRunBuilder();
  }
}
