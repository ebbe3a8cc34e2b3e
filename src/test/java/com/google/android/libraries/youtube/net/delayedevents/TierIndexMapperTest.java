package com.google.android.libraries.youtube.net.delayedevents;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.android.libraries.youtube.net.config.NetDelayedEventConfig;
import java.lang.reflect.Proxy;
import org.junit.Test;
import unnamed.DelayedEventTier;
import unnamed.TierScheduleConfig;
import unnamed.TierScheduleConfigBuilder;

/**
 * The delayed event service asks the TierIndexMapper, per tier, whether to dispatch until the
 * queue is empty and how often to dispatch. An explicit until-empty policy always wins, an
 * at-most-one-batch policy counts only when its presence bit is set, otherwise the tier default
 * holds (all tiers but the default one dispatch until empty). Frequencies are clamped to one day.
 */
public class TierIndexMapperTest {

  private static TierScheduleConfig tier(int dispatchPolicy, int flags, int frequencySeconds) {
    TierScheduleConfig config = (TierScheduleConfig) new TierScheduleConfigBuilder().buildPartial();
    config.dispatchPolicy = dispatchPolicy;
    config.flags = flags;
    config.frequencySeconds = frequencySeconds;
    return config;
  }

  @Test
  public void policiesAndFrequenciesPerTier() {
    TierScheduleConfig defaultTier = tier(2, 4, 30); // until-empty: overrides the tier default
    TierScheduleConfig fastTier = tier(1, 4, 5); // at-most-one-batch, present: clears the bit
    TierScheduleConfig immediateTier = tier(1, 0, 0); // policy not present: tier default holds
    TierScheduleConfig toEmptyTier = tier(0, 0, 100000); // longer than a day: clamped
    NetDelayedEventConfig cfg = (NetDelayedEventConfig) Proxy.newProxyInstance(
        NetDelayedEventConfig.class.getClassLoader(),
        new Class<?>[] {NetDelayedEventConfig.class},
        (proxy, method, args) -> {
          switch (method.getName()) {
            case "getDefaultTierScheduleConfig": return defaultTier;
            case "getFastTierScheduleConfig": return fastTier;
            case "getImmediateTierScheduleConfig": return immediateTier;
            case "getDispatchToEmptyTierScheduleConfig": return toEmptyTier;
            default: throw new UnsupportedOperationException(method.getName());
          }
        });

    TierIndexMapper mapper = new TierIndexMapper(cfg);
    int fast = mapper.calcTierIndex(DelayedEventTier.DELAYED_EVENT_TIER_FAST);

    assertTrue(mapper.untilEmpty(mapper.calcTierIndex(DelayedEventTier.DELAYED_EVENT_TIER_DEFAULT)));
    assertFalse(mapper.untilEmpty(fast));
    assertTrue(mapper.untilEmpty(mapper.calcTierIndex(DelayedEventTier.DELAYED_EVENT_TIER_IMMEDIATE)));
    assertEquals(5000, mapper.getDispatchFrequencyMs(fast));
    assertEquals(86_400_000, mapper.getDispatchFrequencyMs(
        mapper.calcTierIndex(DelayedEventTier.DELAYED_EVENT_TIER_DISPATCH_TO_EMPTY)));
  }
}
