package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal.ProtobufList;

/**
 * The request a watch-party poll sends on the conference's data channel: the ids of the
 * participants speaking now (SpeakingParticipantsPoller). Its field numbers appear nowhere in the
 * tree, so its message info lists no fields: nothing is read from or written to the wire.
 */
public final class CsrcLevelsRequest extends FieldlessMessage {
  public static final CsrcLevelsRequest DEFAULT_INSTANCE;

  /** The speaking participants' ids, as strings. Not on the wire: number unknown. */
  public ProtobufList csrcs = emptyProtobufList();

  static {
    final CsrcLevelsRequest instance = new CsrcLevelsRequest();
    registerDefaultInstance(CsrcLevelsRequest.class, DEFAULT_INSTANCE = instance);
  }

  private CsrcLevelsRequest() {
  }

  @Override
  protected CsrcLevelsRequest defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  protected CsrcLevelsRequest newInstance() {
    return new CsrcLevelsRequest();
  }

  @Override
  protected GeneratedMessageLite.Builder newBuilder() {
    return new CsrcLevelsRequestBuilder();
  }
}
