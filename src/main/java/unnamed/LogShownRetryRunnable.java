/*
 * Runnable that checks an AdOverlayPresenter's current ad state. When that state's progress is
 * visible, it logs a control-flow error that no interaction logger is available, then replaces the
 * state with a copy whose shown-logged flag is set. It reads the owner's adState field when it
 * runs, not when it is built.
 */
package unnamed;

import com.google.android.libraries.youtube.net.error.ECatcherLog;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Category;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Level;

/**
 * Marks the shown state of the controller's ad state as logged
 * once its progress is visible.
 */
public final class LogShownRetryRunnable implements Runnable {

    public final AdOverlayPresenter owner;

    public LogShownRetryRunnable(AdOverlayPresenter owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        AdOverlayPresenter owner = this.owner;
        AdCtaOverlayState state = owner.adState;
        AdCtaOverlayStateImpl stateImpl = (AdCtaOverlayStateImpl) state;
        int visualState = stateImpl.visualState;
        boolean animate = stateImpl.animate;
        // When progress is not visible the state is left untouched, so a later run can still mark
        // it.
        if (AdStateMapper.isProgressVisible(state)) {
            new InteractionLogger(((AdCtaOverlayStateImpl) owner.adState).trackingParams, null);
            ECatcherLog.log(
                    ECatcherLog$Level.ERROR,
                    ECatcherLog$Category.ad,
                    "[Control flow] No interactionLogger available for logShown");
            AdCtaOverlayStateBuilder builder = owner.adState.toBuilder();
            AdCtaOverlayStateImplBuilder builderImpl = (AdCtaOverlayStateImplBuilder) builder;
            builderImpl.shownLogged = true;
            // shownLogged is set together with bit 8 of setFlags, and the rebuilt copy replaces
            // the owner's state as a whole.
            builderImpl.setFlags |= 8;
            owner.adState = builder.build();
        }
    }
}
