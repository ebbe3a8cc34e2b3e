package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Builder that starts from SyncConfigMessage.DEFAULT_INSTANCE.
 */
public final class SyncConfigMessageBuilder extends GeneratedMessageLite.Builder implements ProtoMessageView {
  public SyncConfigMessageBuilder() {
    super(SyncConfigMessage.DEFAULT_INSTANCE);
  }
}
