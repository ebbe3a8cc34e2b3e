/*
 * Logs a control-flow warning against the given ad slot for each AdBreakRendererModel whose
 * renderers lack presence bit 0x1000, and does nothing for the others. The slot is fixed at
 * construction and shared by every accept call.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.ads.AdBreakRendererModel;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Level;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

public final class ForecastingSasdeWarningConsumer implements Consumer {
    public final AbstractAdSlot eventLogger;

    public ForecastingSasdeWarningConsumer(AbstractAdSlot eventLogger) {
        this.eventLogger = eventLogger;
    }

    @Override
    public final void accept(Object o) {
        if ((((AdBreakRendererModel) o).renderers.presenceBits & 0x1000) == 0) {
            AbstractAdSlot eventLogger = this.eventLogger;
            ControlFlowLog.logControlFlow(ECatcherLog$Level.WARNING, eventLogger, "Forecasting SASDE not found and no raw ei due to non-existent forecastAd");
        }
    }

    /**
     * Chains another consumer through the desugared default andThen, so this consumer runs first
     * and the given one runs after it.
     */
    public final Consumer andThen(Consumer consumer) {
        return Consumer$_CC.$default$andThen((Consumer) this, (Consumer) consumer);
    }
}
