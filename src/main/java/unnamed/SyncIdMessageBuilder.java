package unnamed;

/**
 * Builder that starts from SyncIdMessage.DEFAULT_INSTANCE.
 */
public final class SyncIdMessageBuilder extends GeneratedMessageLiteBuilder implements ProtoMessageView {
  public SyncIdMessageBuilder() {
    super(SyncIdMessage.DEFAULT_INSTANCE);
  }
}
