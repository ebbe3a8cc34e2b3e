/*
 * Hands each watch-next response event to the presenter. It casts its handler to
 * WatchNextResultHandler and calls presenter.bindWatchNext directly with the event's response and
 * isLightweight flag, bypassing the handler's a method. A handler of any other type fails with
 * ClassCastException.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.WatchNextResponseModel;

public final class WatchNextResultConsumer implements ValueConsumer {
    public final bwqh handler;

    public WatchNextResultConsumer(
        final bwqh somHandler) {
        super();
        this.handler = somHandler;
    }

    @Override
    public final void accept(final Object sequence) {
        final WatchNextResponseEvent someEvent = (WatchNextResponseEvent) sequence;
        final WatchNextResponseModel model = someEvent.response;
        final boolean lowerDelay =  someEvent.isLightweight;

        final bwqh resultHandler = this.handler;
        final WatchNextResultHandler thisHandler = (WatchNextResultHandler) resultHandler;
        final UnpluggedWatchNextPresenter presenter = thisHandler.presenter;
        presenter.bindWatchNext(model, lowerDelay);
    }
}
