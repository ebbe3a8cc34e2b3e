/*
 * Turns an event into a request with the factory, runs it on the session and returns what a
 * ResultCollector keyed by that request gathered. A null event gives null.
 */
package unnamed;

public final class RequestConverter implements EventConverter {
    public final MdxSession dispatcher;
    public final RequestFactory converter;

    public RequestConverter(MdxSession dispatcher, RequestFactory converter) {
        this.dispatcher = dispatcher;
        this.converter = converter;
    }

    @Override
    public final Object convert(Object event) {
        VideoStateHolder result;
        if (event == null) {
            result = null;
        } else {
            // The event must be a RequestSource, and the built request must be a KeyedRequest, or
            // the casts throw.
            Request request = converter.createRequest((RequestSource) event);
            String identity = ((KeyedRequest) request).key;
            ResultCollector holder = new ResultCollector(identity, 4);
            RequestExecutor.execute(this.dispatcher, request, holder);
            // The result is whatever the collector holds once execute returns.
            result = holder.result;
        }
        return result;
    }
}
