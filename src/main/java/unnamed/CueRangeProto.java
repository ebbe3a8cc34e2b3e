package unnamed;

import com.google.protobuf.Internal;

/**
 * A server-driven set of cue ranges (CueRangeRegistrar.registerCueRanges): the number of its set
 * identifier (CueRangeSetIdentifier) and its CueRangeProtoItem entries. Its field numbers appear nowhere
 * in the tree, so its message info lists no fields and its fields are plain Java fields, not on the wire.
 */
public final class CueRangeProto extends FieldlessMessage {
  public static final CueRangeProto DEFAULT_INSTANCE;

  static {
    final CueRangeProto defaultInstance = new CueRangeProto();
    registerDefaultInstance(CueRangeProto.class, DEFAULT_INSTANCE = defaultInstance);
  }

  /** The CueRangeSetIdentifier number of the set. Not on the wire: number unknown. */
  public int identifierNumber;
  /** The CueRangeProtoItem entries of the set. Not on the wire: number unknown. */
  public Internal.ProtobufList cueRanges = emptyProtobufList();

  private CueRangeProto() {
  }

  @Override
  protected CueRangeProto defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  protected CueRangeProto newInstance() {
    return new CueRangeProto();
  }
}
