package unnamed;

public final class ServerConfigBuilder
extends bdhk implements bdiw {
    public ServerConfigBuilder() {
        // Starts from ServerConfig's shared default instance rather than a new message.
        super(ServerConfig.DEFAULT_INSTANCE);
    }
}
