package unnamed;


/** Builder of ClientErrorInfo; all starting state comes from ClientErrorInfo.defaultInstance. */
public final class ClientErrorInfoBuilder extends FieldlessMessage.FieldlessBuilder {
    public ClientErrorInfoBuilder() {
        super(ClientErrorInfo.defaultInstance);
    }
}
