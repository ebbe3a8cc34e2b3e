/*
 * Exposes the presenter's bindWatchNext as a bwqh function. a casts its argument to
 * WatchNextResponseEvent, passes the response and the isLightweight flag as lowerDelay, and
 * returns Unit.INSTANCE. WatchNextResultConsumer reads this class's presenter field directly.
 */
package unnamed;

import kotlin.Unit;

import com.google.android.libraries.youtube.innertube.model.WatchNextResponseModel;

public final class WatchNextResultHandler implements bwqh {
    public final UnpluggedWatchNextPresenter presenter;

    public WatchNextResultHandler(
        final UnpluggedWatchNextPresenter presenter) {
        super();
        this.presenter = presenter;
    }

    @Override
    public final Object a(final Object object) {
        final WatchNextResponseEvent event = (WatchNextResponseEvent) object;
        final WatchNextResponseModel o = event.response;
        final boolean lowerDelay = event.isLightweight;

        final UnpluggedWatchNextPresenter presenter = this.presenter;
        presenter.bindWatchNext(o, lowerDelay);
        final Unit defUnit = Unit.INSTANCE;
        return defUnit;
    }
}
