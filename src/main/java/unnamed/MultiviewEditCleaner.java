/*
 * Drops the current panel's entry from a shared item cache when that panel is one of two multiview
 * identifiers. Removal starts either from onStateChanged(true) or from a WatchLoadedConsumer that
 * createActions subscribes to the stage events, and that consumer calls back into removeFromCache.
 */
package unnamed;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.RegularImmutableList;

public final class MultiviewEditCleaner implements StateListener, ActionSource {
    /**
     * The two panel identifiers eligible for removal; WatchLoadedConsumer also checks command
     * action ids against this set.
     */
    public static final ConstantSet RECOMMENDATION_MODES = ConstantSet.of(2, "PAytv_multiview_recommendation", "PAytv_multiview_edit");
    private final ItemSetHolder cache;
    private final WatchPanelHost session;

    public MultiviewEditCleaner(ItemSetHolder cache, WatchPanelHost session) {
        this.cache = cache;
        this.session = session;
    }

    @Override
    public final void onStateChanged(boolean isInState) {
        // Leaving the state (false) does nothing.
        if (isInState) {
            removeFromCache();
        }
    }

    /**
     * With a null identifier, or one outside the set, nothing changes; otherwise the host is
     * notified first and then the entry is removed from cache.items.
     */
    public final void removeFromCache() {
        WatchPanelHost watchPanelHost = session;
        String panel = watchPanelHost.getPanelIdentifier();
        if (watchPanelHost.getPanelIdentifier() != null) {
            panel.getClass();
            if (RECOMMENDATION_MODES.contains(panel)) {
                watchPanelHost.onPanelShown();
                cache.items.remove(panel);
            }
        }
    }

    @Override
    public final int getPriority() {
        return 1000;
    }

    @Override
    public final ImmutableList createActions(PlayerStateStreams streams) {
        Observable2 stageEvents = streams.responseStore.observeStageEvents();
        WatchLoadedConsumer onNext = new WatchLoadedConsumer(this);
        ErrorRethrower18 onError = new ErrorRethrower18();
        Action5 onComplete = bvnb.c;
        bwhv subscriber = new bwhv(onNext, onError, onComplete);
        try {
            SubscribeHook subscribeHook = ErrorReporter6.subscribeHook;
            // Subscribing happens here, so each call to createActions starts a new subscription;
            // errors reach ErrorRethrower18 and are rethrown as RxRuntimeException.
            stageEvents.subscribeActual(subscriber);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            // Only a NullPointerException may escape a subscription, so other failures are wrapped.
            Exceptions.throwIfFatal(e);
            ErrorReporter6.onError(e);
            NullPointerException e1 = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            e1.initCause(e);
            throw e1;
        }
        Object[] elements = new Object[1];
        int i = 0;
        elements[0] = subscriber;
        // Checks that the single subscriber slot is non-null before the array becomes a
        // one-element immutable list, the only action returned.
        for (; i <= 0; i++) {
            if (elements[i] == null) {
                throw new NullPointerException(StringConcat.concatInt(i, "at index "));
            }
        }
        return new RegularImmutableList(elements, 1);
    }
}
