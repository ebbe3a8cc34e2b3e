package unnamed;

/**
 * Builder of RemoteId; all starting state comes from RemoteId.DEFAULT_INSTANCE.
 */
public final class RemoteIdBuilder extends FieldlessMessage.FieldlessBuilder {
    public RemoteIdBuilder() {
        super(RemoteId.DEFAULT_INSTANCE);
    }

    public RemoteIdBuilder setRemoteId(String value) {
        copyOnWrite();
        RemoteId message = (RemoteId) instance;
        message.bitField0 |= 1;
        message.remoteId = value;
        return this;
    }
}
