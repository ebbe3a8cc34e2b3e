/*
 * Adds one entry to a shared ImmutableMap builder for each payload it is fed. The key is the
 * payload case and the value is an epoch-millisecond deadline computed from the manager's clock.
 * Payloads with no policy are read as the default policy, and a payload number with no known case
 * adds nothing.
 */
package unnamed;

import j$.util.function.Consumer$_CC;

import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;
import com.google.common.collect.ImmutableMap;

public final class DelayMapEntryConsumer implements Consumer {
    public final EventLoggingConfigManagerV2 configManager;
    public final ImmutableMap.Builder delayMap;

    public DelayMapEntryConsumer(EventLoggingConfigManagerV2 configManager, ImmutableMap.Builder delayMap) {
        this.configManager = configManager;
        this.delayMap = delayMap;
    }

    @Override
    public final void accept(Object obj) {
        DelayedPayload payloadConfigTuple = (DelayedPayload) obj;
        PayloadPolicy payloadConfig = payloadConfigTuple.value;
        if (payloadConfig == null) {
            payloadConfig = PayloadPolicy.DEFAULT_INSTANCE;
        }
        PayloadCase payloadCase = PayloadCase.forNumber(payloadConfig.payloadNumber);
        if (payloadCase != null) {
            // A non-positive timestamp means no deadline (Long.MAX_VALUE). Otherwise the timestamp
            // counts minutes from now: 5 at now = 1,000,000 ms gives 1,000,000 + 300,000 =
            // 1,300,000.
            long delayMillis = payloadConfigTuple.timestamp <= 0
                    ? Long.MAX_VALUE
                    : this.configManager.clock.now().toEpochMilli()
                    + TimeUnit.MINUTES.toMillis(payloadConfigTuple.timestamp);
            // If two payloads map to the same case, the builder's buildOrThrow later throws
            // IllegalArgumentException.
            this.delayMap.put(payloadCase, delayMillis);
        }
    }

    @Override
    public final Consumer andThen(Consumer consumer) {
        return Consumer$_CC.$default$andThen(this, consumer);
    }
}
