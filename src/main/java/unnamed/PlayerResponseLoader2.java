/*
 * Action source with priority 1000 whose single action is a subscription to the response store's
 * observable. Each emitted event goes to a VideoLoadHandler bound to this object, and any error is
 * rethrown wrapped by ErrorRethrower20. The returned one-element list holds that subscriber.
 */
package unnamed;
import com.google.common.collect.RegularImmutableList;

import com.google.common.collect.ImmutableList;

import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;

public final class PlayerResponseLoader2 implements ActionSource {
    public final PlaybackCallbacks playerView;
    public final ComponentRegistry eventBus;
    /**
     * Last response handled by VideoLoadHandler, which compares against it to skip repeats and
     * clears it when a new sequence starts.
     */
    public PlayerResponseModel playerResponse;
    public PlayerResponseLoader2(PlaybackCallbacks playerView, ComponentRegistry eventBus) {
        this.playerView = playerView;
        this.eventBus = eventBus;
    }
    @Override public final int getPriority() { return 1000; }
    @Override public final ImmutableList createActions(PlayerStateStreams streams) {
        Observable2 responseYield = streams.responseStore.asObservable();
        bwhv callback = new bwhv(new VideoLoadHandler(this), new ErrorRethrower20(), ObserverCallbacks.EMPTY_COMPLETION);
        try {
            SubscribeHook hook = ErrorReporter6.onSubscribeHook;
            responseYield.subscribe(callback);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable t) {
            Exceptions.throwIfFatal(t);
            ErrorReporter6.onError(t);
            // Subscribe may only throw NullPointerException, so other non-fatal failures are
            // reported first and then attached as its cause.
            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            npe.initCause(t);
            throw npe;
        }
        Object[] items = new Object[]{callback};
        for (int i = 0; i <= 0; i++) {
            if (items[i] == null) { throw new NullPointerException(StringConcat.concatInt(i, "at index ")); }
        }
        return new RegularImmutableList(items, 1);
    }
}
