package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * The step request message handed with an entity edit (entity stores' applyEdit/putUpdate and the
 * payload batches); its writers set an element spec (presence bit 2) and step info (bit 1).
 * Not on the wire: numbers unknown. No fields are declared yet: the types of the two fields its
 * writers set are not in the tree.
 */
public final class StepRequest extends FieldlessMessage {
    public static final StepRequest DEFAULT_INSTANCE;

    static {
        final StepRequest defaultInstance = new StepRequest();
        registerDefaultInstance(StepRequest.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private StepRequest() {
    }

    @Override
    protected StepRequest defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected StepRequest newInstance() {
        return new StepRequest();
    }

    @Override
    protected GeneratedMessageLite.Builder newBuilder() {
        return new StepRequestBuilder();
    }
}
