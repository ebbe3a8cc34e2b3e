package unnamed;

/**
 * Builder that starts from SyncConfigMessage.DEFAULT_INSTANCE.
 */
public final class SyncConfigMessageBuilder extends GeneratedMessageLiteBuilder implements ProtoMessageView {
  public SyncConfigMessageBuilder() {
    super(SyncConfigMessage.DEFAULT_INSTANCE);
  }
}
