package unnamed;

/**
 * Builder that starts from TokenList's default instance.
 */
public final class TokenListBuilder extends GeneratedMessageLiteBuilder implements MessageOrBuilder {
    public TokenListBuilder() {
        super(TokenList.DEFAULT_INSTANCE);
    }
}
