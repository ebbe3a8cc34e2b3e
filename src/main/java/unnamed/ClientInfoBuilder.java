package unnamed;

public final class ClientInfoBuilder
extends bdhk implements bdiw {
    public ClientInfoBuilder() {
        // Starts from ClientInfo's shared default instance rather than a new message.
        super(ClientInfo.DEFAULT_INSTANCE);
    }
}
