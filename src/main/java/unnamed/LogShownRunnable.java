/*
 * Runnable that PlayerOverlayExecutorAdLayout submits to its executor after a visual change. When
 * the layout's current state shows progress, it logs a control-flow error that no interaction
 * logger is available, then replaces the layout state with a copy whose shown-logged flag is set.
 * The state is read when the task runs, so it sees any updates made after the task was queued.
 */
package unnamed;

import com.google.android.libraries.youtube.net.error.ECatcherLog;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Category;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Level;

/**
 * Marks the shown state of the owner's layout as logged
 * once its progress is visible.
 */
public final class LogShownRunnable implements Runnable {

    public final PlayerOverlayExecutorAdLayout owner;

    public LogShownRunnable(PlayerOverlayExecutorAdLayout owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        PlayerOverlayExecutorAdLayout owner = this.owner;
        AdCtaOverlayState state = owner.layoutState;
        AdCtaOverlayStateImpl stateImpl = (AdCtaOverlayStateImpl) state;
        int visualState = stateImpl.visualState;
        boolean animate = stateImpl.animate;
        // When progress is not visible the state is left unchanged, and a later visual change
        // queues another check.
        if (AdStateMapper.isProgressVisible(state)) {
            new InteractionLogger(((AdCtaOverlayStateImpl) owner.layoutState).trackingParams, null);
            ECatcherLog.log(
                    ECatcherLog$Level.ERROR,
                    ECatcherLog$Category.ad,
                    "[Control flow] No interactionLogger available for logShown");
            AdCtaOverlayStateBuilder builder = owner.layoutState.toBuilder();
            AdCtaOverlayStateImplBuilder builderImpl = (AdCtaOverlayStateImplBuilder) builder;
            builderImpl.shownLogged = true;
            // shownLogged is set together with bit 8 of setFlags before the copy replaces the
            // layout's state.
            builderImpl.setFlags |= 8;
            owner.layoutState = builder.build();
        }
    }
}
