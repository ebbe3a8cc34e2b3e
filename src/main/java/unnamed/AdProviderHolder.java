/*
 * Holds two providers in final fields; ForecastingSlotSupplier reads adBreakFactoryProvider and
 * casts its value to AdBreakFactory.
 */
package unnamed;

import javax.inject.Provider;

public final class AdProviderHolder {
    public final Provider timelineProvider;
    public final Provider adBreakFactoryProvider;

    public AdProviderHolder(Provider timelineProvider, Provider adBreakFactoryProvider) {
        this.timelineProvider = timelineProvider;
        this.adBreakFactoryProvider = adBreakFactoryProvider;
    }
}
