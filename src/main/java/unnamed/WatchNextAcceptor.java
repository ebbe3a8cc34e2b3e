/*
 * Receives each watch-next response model and lets the sink's own mapper turn it into an Optional.
 * A present result goes to the sink's onValue; an empty one is dropped without a call.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.WatchNextResponseModel;

import j$.util.Optional;

public final class WatchNextAcceptor implements ValueConsumer {
    public final ResponseSink sink;

    public WatchNextAcceptor(ResponseSink responseSink) {
        this.sink = responseSink;
    }

    @Override
    public final void accept(Object obj) {
        // Any other object type fails here with ClassCastException.
        WatchNextResponseModel watchNextResponseModel = (WatchNextResponseModel) obj;
        ResponseSink responseSink = this.sink;
        OptionalResponseMapper mapper = responseSink.getMapper();
        Optional map = mapper.map(watchNextResponseModel);
        SinkConsumer sinkConsumer = new SinkConsumer(responseSink);
        if (true == map.isPresent()) {
            sinkConsumer.sink.onValue(map.get());
        }
    }
}
