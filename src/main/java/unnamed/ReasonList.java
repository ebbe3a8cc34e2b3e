package unnamed;

import com.google.protobuf.Internal;

/**
 * Why a logged intent was classified as it was (IntentEvent.reasons): IntentEventLogger adds the
 * classification reason minus one, and 4 or 6 for the self-targeted kinds of call. Its field numbers
 * appear nowhere in the tree, so its message info lists no fields. Not on the wire (numbers unknown):
 * reasons.
 */
public final class ReasonList extends FieldlessMessage<ReasonList, ReasonListBuilder> {
    public static final ReasonList DEFAULT_INSTANCE;

    /** The reason numbers, in the order they were added. */
    public Internal.IntList reasons = emptyIntList();

    static {
        final ReasonList instance = new ReasonList();
        registerDefaultInstance(ReasonList.class, DEFAULT_INSTANCE = instance);
    }

    private ReasonList() {
    }

    @Override
    protected ReasonList defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected ReasonList newInstance() {
        return new ReasonList();
    }

    @Override
    protected ReasonListBuilder newBuilder() {
        return new ReasonListBuilder();
    }
}
