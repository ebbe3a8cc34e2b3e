package unnamed;

/**
 * Builder that starts from SyncTagInfoMessage.DEFAULT_INSTANCE.
 */
public final class SyncTagInfoMessageBuilder extends GeneratedMessageLiteBuilder implements ProtoMessageView {
  public SyncTagInfoMessageBuilder() {
    super(SyncTagInfoMessage.DEFAULT_INSTANCE);
  }
}
