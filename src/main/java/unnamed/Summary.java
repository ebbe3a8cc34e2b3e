package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * The summary message that SummaryBuilder builds and RootMessage holds as a sub-message. Not on the
 * wire: numbers unknown. Its own field numbers appear nowhere in the tree, so its message info lists
 * no fields; callers get the class, its default instance, builder and parser.
 */
public final class Summary extends FieldlessMessage {
    public static final Summary DEFAULT_INSTANCE;

    static {
        final Summary defaultInstance = new Summary();
        registerDefaultInstance(Summary.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private Summary() {
    }

    @Override
    protected Summary defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected Summary newInstance() {
        return new Summary();
    }

    @Override
    protected GeneratedMessageLite.Builder newBuilder() {
        return new SummaryBuilder();
    }
}
