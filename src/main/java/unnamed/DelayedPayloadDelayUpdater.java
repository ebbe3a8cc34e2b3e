/*
 * Rebuilds the manager's payload-delay map from a list of payloads. It keeps those whose policy is
 * not marked delayed and lets DelayMapEntryConsumer add each one to a fresh builder. The built map
 * is then published with one field write.
 */
package unnamed;

import j$.util.Collection$_EL;

import java.util.List;
import com.google.common.collect.ImmutableMap;

public final class DelayedPayloadDelayUpdater implements Runnable {
    public final EventLoggingConfigManagerV2 configManager;
    public final List<DelayedPayload> payloads;

    public DelayedPayloadDelayUpdater(EventLoggingConfigManagerV2 configManager, List<DelayedPayload> payloads) {
        this.configManager = configManager;
        this.payloads = payloads;
    }

    @Override
    public final void run() {
        ImmutableMap.Builder delayMap = ImmutableMap.builderWithExpectedSize(4);
        Collection$_EL.stream(this.payloads).filter(new NotDelayedPayloadPredicate())
                .forEach(new DelayMapEntryConsumer(this.configManager, delayMap));
        // buildOrThrow throws IllegalArgumentException on a duplicate payload case, and the
        // previous map then stays in place.
        this.configManager.payloadDelays = delayMap.buildOrThrow();
    }
}
