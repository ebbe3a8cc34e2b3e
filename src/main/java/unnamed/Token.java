package unnamed;

/**
 * The element message of a TokenList (its repeated field 1, b). Its field numbers appear nowhere in the tree,
 * so its message info lists no fields.
 */
public final class Token extends FieldlessMessage {
    public static final Token DEFAULT_INSTANCE;

    static {
        final Token defaultInstance = new Token();
        registerDefaultInstance(Token.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private Token() {
    }

    @Override
    protected Token defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected Token newInstance() {
        return new Token();
    }
}
