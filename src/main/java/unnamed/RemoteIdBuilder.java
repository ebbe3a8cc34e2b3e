package unnamed;

/**
 * Builder of RemoteId; all starting state comes from RemoteId.DEFAULT_INSTANCE.
 */
public final class RemoteIdBuilder extends FieldlessMessage.FieldlessBuilder {
    public RemoteIdBuilder() {
        super(RemoteId.DEFAULT_INSTANCE);
    }
}
