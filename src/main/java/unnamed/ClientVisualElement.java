package unnamed;

/** A visual element of the client: its proto and the data logged with it (null for none). */
public final class ClientVisualElement {
    public final ClientVisualElementProto proto;
    public final Object data;

    public ClientVisualElement(ClientVisualElementProto proto, Object data) {
        this.proto = proto;
        this.data = data;
    }
}
