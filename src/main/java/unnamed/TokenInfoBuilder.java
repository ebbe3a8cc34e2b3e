package unnamed;

public final class TokenInfoBuilder
extends bdhk implements bdiw {
    public TokenInfoBuilder() {
        // Starts from TokenInfo's shared default instance rather than a new message.
        super(TokenInfo.DEFAULT_INSTANCE);
    }
}
