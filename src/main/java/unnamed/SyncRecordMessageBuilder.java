package unnamed;

/**
 * Builder that starts from SyncRecordMessage.DEFAULT_INSTANCE.
 */
public final class SyncRecordMessageBuilder extends GeneratedMessageLiteBuilder implements ProtoMessageView {
  public SyncRecordMessageBuilder() {
    super(SyncRecordMessage.DEFAULT_INSTANCE);
  }
}
