package unnamed;

/**
 * Builder for TokenMessage3, passing its shared DEFAULT_INSTANCE to the base.
 */
public final class TokenMessageBuilder3 extends bdhk
        implements bdiw {
    public TokenMessageBuilder3() {
        super(TokenMessage3.DEFAULT_INSTANCE);
    }
}
