/*
 * Consumer run with the captured shorts experience type at scroll start. It resolves the lazy
 * ScrollListenerHolder and reports that a shorts scroll started, or does nothing when
 * optionalLogger is empty.
 */
package unnamed;

import dagger.Lazy;
import j$.util.Optional;
import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

public final class ScrollMetricsConsumer implements Consumer {
    public final JankConfig metrics;

    public ScrollMetricsConsumer(JankConfig metrics) {
        this.metrics = metrics;
    }

    @Override
    public final void accept(Object value) {
        // The value is only cast, never used further, so an argument that is not a
        // ShortsExperienceType throws ClassCastException.
        ShortsExperienceType shortsExperienceType = (ShortsExperienceType) value;
        Optional optionalLogger = this.metrics.optionalLogger;

        if (true == optionalLogger.isPresent()) {
            Lazy loggerValue = (Lazy) optionalLogger.get();
            ScrollListenerHolder logger = (ScrollListenerHolder) loggerValue.get();

            logger.onShortsScrollStarted();
        }
    }

    public final Consumer andThen(Consumer consumer) {
        return Consumer$_CC.$default$andThen(this, consumer);
    }
}
