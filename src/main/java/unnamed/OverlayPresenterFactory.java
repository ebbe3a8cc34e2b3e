/*
 * Checks that each of its four providers and the ControlFlowLog is non-null, since getClass()
 * throws NullPointerException on a null reference, and keeps none of them.
 */
package unnamed;

import javax.inject.Provider;

public final class OverlayPresenterFactory {
    public OverlayPresenterFactory(Provider provider, Provider layoutManagerProvider, Provider cueRangeControllerProvider, Provider eventSinkProvider, ControlFlowLog controlFlowLog) {
        provider.getClass();
        layoutManagerProvider.getClass();
        cueRangeControllerProvider.getClass();
        eventSinkProvider.getClass();
        controlFlowLog.getClass();
    }
}
