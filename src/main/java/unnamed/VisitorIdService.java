/*
 * Builds the visitor id ServiceCallFactory from the response prototype, VisitorIdContextSetter and
 * VisitorIdContextExtractor. It keeps the event sink that VisitorIdResponseHandler dispatches each
 * response to.
 */
package unnamed;

public final class VisitorIdService extends RequestBinding {
    public final PrefetchConfig eventSink;
    public final ServiceCallFactory requestDelegate;

    public VisitorIdService(ApiaryProtoRequestFactory proto, ProtoFetcher h, StreamChannel schedulerPool, PrefetchConfig eventSink) {
        super(h, schedulerPool);
        this.eventSink = eventSink;
        VisitorIdResponse defaultResponse = VisitorIdResponse.DEFAULT_INSTANCE;
        VisitorIdContextSetter visitorIdContextSetter = new VisitorIdContextSetter();
        VisitorIdContextExtractor visitorIdContextExtractor = new VisitorIdContextExtractor();
        this.requestDelegate = new ServiceCallFactory(proto, (StreamChannel) this.provider.get(), defaultResponse, visitorIdContextSetter, visitorIdContextExtractor);
    }
}
