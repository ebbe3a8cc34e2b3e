package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal.IntList;

/**
 * The short stack trace of a client error's metadata: the throwable's frames joined into one string, and
 * a list of codes. Its field numbers appear nowhere in the tree, so its message info lists no fields.
 * Not on the wire (numbers unknown): bitField0_ (presence bits: 1 frames), codes and frames.
 */
public final class StackTrace extends FieldlessMessage {
  public static final StackTrace DEFAULT_INSTANCE;

  /** Not on the wire: numbers unknown. Presence bits: 1 frames. */
  public int bitField0_;
  /** Not on the wire: number unknown. */
  public IntList codes = emptyIntList();
  /** Not on the wire: number unknown. The formatted frames, joined. */
  public String frames = "";

  static {
    final StackTrace defaultInstance = new StackTrace();
    registerDefaultInstance(StackTrace.class, DEFAULT_INSTANCE = defaultInstance);
  }

  private StackTrace() {
  }

  @Override
  protected StackTrace defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  protected StackTrace newInstance() {
    return new StackTrace();
  }

  @Override
  protected GeneratedMessageLite.Builder newBuilder() {
    return new StackTraceBuilder();
  }
}
