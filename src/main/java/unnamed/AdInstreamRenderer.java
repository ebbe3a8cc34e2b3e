/*
 * Passes the dispatcher and reporter on to AdSlotLayoutConverter and keeps eventLoggerProvider
 * unresolved so it can be looked up later.
 */
package unnamed;

import javax.inject.Provider;

public final class AdInstreamRenderer extends AdSlotLayoutConverter {
    public final Provider eventLoggerProvider;

    public AdInstreamRenderer(AdDispatcher adDispatcher, Provider eventLoggerProvider, AdsClientEventReporter adsClientEventReporter) {
        super(adDispatcher, adsClientEventReporter);
        this.eventLoggerProvider = eventLoggerProvider;
    }
}
