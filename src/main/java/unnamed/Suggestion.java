package unnamed;

/**
 * The suggestion message carried as field 6 of the suggestion request. Its own field numbers appear
 * nowhere in the tree, so its message info lists no fields (a parsed value keeps its bytes as
 * unknown fields).
 */
public final class Suggestion extends FieldlessMessage {
    public static final Suggestion DEFAULT_INSTANCE;

    static {
        final Suggestion defaultInstance = new Suggestion();
        registerDefaultInstance(Suggestion.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private Suggestion() {
    }

    @Override
    protected Suggestion defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected Suggestion newInstance() {
        return new Suggestion();
    }
}
