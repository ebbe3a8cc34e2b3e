/*
 * Runnable used at scroll start when no shorts type was captured; it resolves the lazy
 * ScrollListenerHolder and calls onScrollStarted, or does nothing when optionalLogger is empty.
 */
package unnamed;

import dagger.Lazy;
import j$.util.Optional;

public final class ScrollMetricsRunnable implements Runnable {
    public final JankConfig metrics;

    public ScrollMetricsRunnable(JankConfig metrics) {
        this.metrics = metrics;
    }

    @Override
    public final void run() {
        Optional optionalLogger = this.metrics.optionalLogger;

        if (true == optionalLogger.isPresent()) {
            Lazy loggerValue = (Lazy) optionalLogger.get();
            ScrollListenerHolder logger = (ScrollListenerHolder) loggerValue.get();

            logger.onScrollStarted();
        }
    }
}
