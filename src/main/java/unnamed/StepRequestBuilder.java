package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/** Builder of {@link StepRequest}; all starting state comes from its DEFAULT_INSTANCE. */
public final class StepRequestBuilder extends GeneratedMessageLite.Builder {
    public StepRequestBuilder() {
        super(StepRequest.DEFAULT_INSTANCE);
    }
}
