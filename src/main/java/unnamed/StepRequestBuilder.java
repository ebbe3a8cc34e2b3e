package unnamed;


/** Builder of {@link StepRequest}; all starting state comes from its DEFAULT_INSTANCE. */
public final class StepRequestBuilder extends FieldlessMessage.FieldlessBuilder {
    public StepRequestBuilder() {
        super(StepRequest.DEFAULT_INSTANCE);
    }
}
