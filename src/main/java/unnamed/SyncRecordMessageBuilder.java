package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Builder that starts from SyncRecordMessage.DEFAULT_INSTANCE.
 */
public final class SyncRecordMessageBuilder extends GeneratedMessageLite.Builder implements ProtoMessageView {
  public SyncRecordMessageBuilder() {
    super(SyncRecordMessage.DEFAULT_INSTANCE);
  }
}
