/*
 * Runnable that checks a WatchNextAdLoader's current layout state. When that state's progress is
 * visible, it logs a control-flow error that no interaction logger is available, then replaces the
 * loader's state with a copy whose shown-logged flag is set. It reads the owner's field when it
 * runs, so it sees updates made after it was created.
 */
package unnamed;

import com.google.android.libraries.youtube.net.error.ECatcherLog;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Category;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Level;

/**
 * Marks the shown state of the loader's layout as logged
 * once its progress is visible.
 */
public final class WatchNextLogShownRunnable implements Runnable {

    public final WatchNextAdLoader owner;

    public WatchNextLogShownRunnable(WatchNextAdLoader owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        WatchNextAdLoader owner = this.owner;
        AdCtaOverlayState state = owner.layoutState;
        AdCtaOverlayStateImpl stateImpl = (AdCtaOverlayStateImpl) state;
        int visualState = stateImpl.visualState;
        boolean animate = stateImpl.animate;
        // When progress is not visible nothing changes, leaving the flag for a later run to set.
        if (AdStateMapper.isProgressVisible(state)) {
            new InteractionLogger(((AdCtaOverlayStateImpl) owner.layoutState).trackingParams, null);
            ECatcherLog.log(
                    ECatcherLog$Level.ERROR,
                    ECatcherLog$Category.ad,
                    "[Control flow] No interactionLogger available for logShown");
            AdCtaOverlayStateBuilder builder = owner.layoutState.toBuilder();
            AdCtaOverlayStateImplBuilder builderImpl = (AdCtaOverlayStateImplBuilder) builder;
            builderImpl.shownLogged = true;
            // shownLogged is set together with bit 8 of setFlags, and the built copy replaces the
            // loader's layout state as a whole.
            builderImpl.setFlags |= 8;
            owner.layoutState = builder.build();
        }
    }
}
