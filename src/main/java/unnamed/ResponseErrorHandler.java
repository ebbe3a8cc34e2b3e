/*
 * Error callback that passes a failure, with the action response and parameter map captured at
 * construction, to the feedback resolver's onDismissFailed.
 */
package unnamed;

import java.util.Map;

public final class ResponseErrorHandler implements ErrorAwareConsumer {
    public final FeedbackEndpointCommandResolver handler;
    public final ActionResponse response;
    public final Map params;

    public ResponseErrorHandler(FeedbackEndpointCommandResolver handler, ActionResponse response, Map params) {
        this.handler = handler;
        this.response = response;
        this.params = params;
    }

    /**
     * The untyped entry point casts to Throwable, so a non-throwable value throws
     * ClassCastException; both overloads otherwise behave the same.
     */
    @Override
    public final void accept(Object value) {
        handler.onDismissFailed((Throwable) value, response, params);
    }

    @Override
    public final void accept(Throwable error) {
        ActionResponse response = this.response;
        handler.onDismissFailed(error, response, params);
    }
}
