package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * The message ListMessage holds in two of its fields. Its own fields are not declared: their field
 * numbers appear nowhere in the tree. Until they are, a parsed value keeps all its data as unknown
 * fields, so it is written back, compared and hashed whole.
 */
public final class Callout extends FieldlessMessage {

    public static final Callout DEFAULT_INSTANCE;

    static {
        Callout callout = new Callout();
        DEFAULT_INSTANCE = callout;
        GeneratedMessageLite.registerDefaultInstance(Callout.class, callout);
    }

    private Callout() {
    }

    @Override
    protected Callout defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected Callout newInstance() {
        return new Callout();
    }
}
