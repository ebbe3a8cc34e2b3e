package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal.IntList;
import com.google.protobuf.Internal.ProtobufList;

/**
 * The details of an action span (ActionSpan.details), as ActionLogger fills them from an action input's
 * details. Its field numbers appear nowhere in the tree, so its message info lists no fields.
 * Not on the wire (numbers unknown): the plain Java fields below. Presence bits in bitField0 as ActionLogger
 * sets them: rangeStart 8, rangeEnd 16, label 32, type 64, count 128, status 512, sampleRate 65536,
 * index 262144, enabled 524288, collectionRate 1048576, ignored 8388608.
 */
public final class SpanDetails extends FieldlessMessage {
  public static final SpanDetails DEFAULT_INSTANCE;

  /** Not on the wire: numbers unknown. */
  public int bitField0;
  /** Not on the wire: number unknown. */
  public int type;
  /** Not on the wire: number unknown. */
  public int sampleRate;
  /** Not on the wire: number unknown. */
  public long rangeStart;
  /** Not on the wire: number unknown. */
  public long rangeEnd;
  /** Not on the wire: number unknown. One Extra per tag. */
  public ProtobufList extras = emptyProtobufList();
  /** Not on the wire: number unknown. */
  public boolean enabled;
  /** Not on the wire: number unknown. */
  public String label = "";
  /** Not on the wire: number unknown. */
  public int index;
  /** Not on the wire: number unknown. */
  public boolean ignored;
  /** Not on the wire: number unknown. */
  public int count;
  /** Not on the wire: number unknown. */
  public Status2 status;
  /** Not on the wire: number unknown. */
  public int collectionRate;
  /** Not on the wire: number unknown. CollectionReason numbers. */
  public IntList collectionReasons = emptyIntList();

  static {
    final SpanDetails defaultInstance = new SpanDetails();
    registerDefaultInstance(SpanDetails.class, DEFAULT_INSTANCE = defaultInstance);
  }

  private SpanDetails() {
  }

  @Override
  protected SpanDetails defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  protected SpanDetails newInstance() {
    return new SpanDetails();
  }

  @Override
  protected GeneratedMessageLite.Builder newBuilder() {
    return new SpanDetailsProtoBuilder();
  }
}
