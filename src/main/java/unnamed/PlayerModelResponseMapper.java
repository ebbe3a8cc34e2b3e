/*
 * Maps a ResultHolder to the PlayerResponseModel held in a ServiceFuture. It finishes the
 * request's parser, then passes the result to the request's listener, and only then reads the
 * model from the future.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;
import com.google.android.libraries.youtube.net.service.ServiceFuture;

public final class PlayerModelResponseMapper implements Scheduler3 {
    public final InnerTubeRequest responseHandler;
    public final ServiceFuture future;

    public PlayerModelResponseMapper(InnerTubeRequest responseHandler, ServiceFuture future) {
        this.responseHandler = responseHandler;
        this.future = future;
    }

    @Override
    public final Object apply(Object out) {
        ResultHolder result = (ResultHolder) out;
        final int loaderMarker = PlayerLoader2.initMarker;
        final ThreadStateHolder holder = ThreadState.holder;
        final ThreadState first = holder.first;
        final ThreadState second = holder.second;

        final InnerTubeRequest request = this.responseHandler;
        // The request must be a ProtoResponse; any other InnerTubeRequest makes this cast throw
        // ClassCastException before the parser is finished.
        final ProtoParser parser = ((ProtoResponse) request).parser;
        // The parser is finished before the listener gets the result. The returned model is read
        // from the future only after both steps.
        parser.finish();
        ((ProtoResponse) request).listener.onResponse(result);

        return (PlayerResponseModel) future.get();
    }
}
