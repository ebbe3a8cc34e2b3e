/*
 * Applied to a VisitorIdResponse, it wraps the response and the service's event sink in a
 * MessageDispatchTask. It then dispatches that task through the sink's error handler at the sink's
 * priority and returns the response unchanged.
 */
package unnamed;

import com.google.common.base.Function;

public final class VisitorIdResponseHandler implements Function {
    public final VisitorIdService requestHandler;

    public VisitorIdResponseHandler(VisitorIdService service) {
        this.requestHandler = service;
    }

    @Override
    public final Object apply(Object response) {
        VisitorIdService service = this.requestHandler;
        VisitorIdResponse visitorIdResponse = (VisitorIdResponse) response;
        PrefetchConfig eventSink = service.eventSink;
        MessageDispatchTask messageDispatchTask = new MessageDispatchTask(eventSink, visitorIdResponse);
        ErrorHandlerWrapper errorHandlerWrapper = eventSink.errorHandler;
        // The task goes through the error handler's dispatch, not a direct call, and the response
        // is returned straight after dispatch.
        errorHandlerWrapper.dispatch(eventSink.priority, messageDispatchTask);
        return visitorIdResponse;
    }
}
