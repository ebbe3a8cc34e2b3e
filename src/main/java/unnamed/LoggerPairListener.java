/*
 * Adapts EventLogger3 to a BiConsumer: each key/value pair is cast to String and logged with the
 * fixed third argument 2.
 */
package unnamed;

import java.util.function.BiConsumer;

public final class LoggerPairListener implements BiConsumer {
    public final EventLogger3 logger;

    public LoggerPairListener(EventLogger3 logger) {
        this.logger = logger;
    }

    @Override
    public final void accept(Object key, Object value) {
        logger.log((String) key, (String) value, 2);
    }
}
