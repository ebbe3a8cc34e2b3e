package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Builder that starts from SyncTagInfoMessage.DEFAULT_INSTANCE.
 */
public final class SyncTagInfoMessageBuilder extends GeneratedMessageLite.Builder implements ProtoMessageView {
  public SyncTagInfoMessageBuilder() {
    super(SyncTagInfoMessage.DEFAULT_INSTANCE);
  }
}
