/*
 * Bound function reference to DebouncedSubscriber's onFoldPositionChanged. Each integer position
 * updates the subscriber's ready flag and stateCode and passes both to the NavBarHost if one is
 * provided. When ready changes, it either reschedules or cancels the pending TabletopRestoreTask,
 * then emits the new flag on subject.
 */
package unnamed;

import java.util.concurrent.TimeUnit;
import kotlin.Unit;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class FoldPositionHandler extends FunctionReferenceImpl implements UnaryFunction {
    public FoldPositionHandler(Object obj) {
        super(1, obj, DebouncedSubscriber.class, "onFoldPositionChanged", "onFoldPositionChanged(I)V", 0);
    }

    @Override
    public final Object apply(Object obj) {
        int state = ((Number) obj).intValue();
        DebouncedSubscriber dbSub = (DebouncedSubscriber) this.receiver;
        boolean prevReady = dbSub.ready;
        // Any position above 0 counts as ready. For example, 0 then 340 flips ready and emits,
        // while 340 then 500 only updates stateCode and the host.
        dbSub.ready = state > 0;
        dbSub.stateCode = state;

        Object subscriberObj = dbSub.subscriberProvider.get();
        if (subscriberObj != null) {
            NavBarHost navHost = (NavBarHost) subscriberObj;
            navHost.setVisibilityAnimated(dbSub.ready, dbSub.stateCode);
        }

        boolean newReady = dbSub.ready;
        if (newReady != prevReady) {
            if (newReady) {
                PlayerMode mode = dbSub.stateHolder.mode;
                if (mode == PlayerMode.MAXIMIZED || mode == PlayerMode.FULLSCREEN) {
                    // The old task is disposed first, so at most one restore waits; none is
                    // scheduled outside MAXIMIZED or FULLSCREEN.
                    dbSub.subscription.dispose();
                    Scheduler2 scheduler = dbSub.scheduler;
                    ControllerDeps deps = dbSub.config;
                    dbSub.subscription = scheduler.schedule(new TabletopRestoreTask(deps),
                            DebouncedSubscriber.DEBOUNCE_INTERVAL.toMillis(), TimeUnit.MILLISECONDS);
                }
            } else {
                dbSub.subscription.dispose();
                WatchPanelHost panelHost = dbSub.config.panelHost;
                panelHost.setPanelIdentifier("tabletop-controls");
            }
            dbSub.subject.emit(dbSub.ready);
        }
        return Unit.INSTANCE;
    }
}
