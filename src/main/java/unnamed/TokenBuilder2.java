package unnamed;

/**
 * Builder for Token4 messages, seeded from Token4's shared default instance.
 */
public final class TokenBuilder2 extends bdhk implements bdiw {
    public TokenBuilder2() {
        super(Token4.DEFAULT_INSTANCE);
    }
}
