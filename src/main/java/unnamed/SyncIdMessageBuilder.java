package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Builder that starts from SyncIdMessage.DEFAULT_INSTANCE.
 */
public final class SyncIdMessageBuilder extends GeneratedMessageLite.Builder implements ProtoMessageView {
  public SyncIdMessageBuilder() {
    super(SyncIdMessage.DEFAULT_INSTANCE);
  }
}
