package com.google.android.libraries.youtube.net.delayedevents;

import com.google.android.libraries.youtube.net.config.NetDelayedEventConfig;

import java.util.Set;

import unnamed.TimeSource;
import unnamed.WarningLogger;

/**
 * The second delayed event store. It is constructed with its dispatchers, tier mapper, clock,
 * warning logger and config, then completed by init with the metrics and a second dispatcher set.
 */
public class DelayedEventStoreV2 {
  public final Set delayedEventDispatchers;
  public final TierIndexMapper tierIndexMapper;
  public final TimeSource clock;
  public final WarningLogger warningLogger;
  public final NetDelayedEventConfig netDelayedEventConfig;
  public Metrics metrics;
  public Set initDelayedEventDispatchers;

  public DelayedEventStoreV2(
      Set delayedEventDispatchers,
      TierIndexMapper tierIndexMapper,
      TimeSource clock,
      WarningLogger warningLogger,
      NetDelayedEventConfig netDelayedEventConfig) {
    this.delayedEventDispatchers = delayedEventDispatchers;
    this.tierIndexMapper = tierIndexMapper;
    this.clock = clock;
    this.warningLogger = warningLogger;
    this.netDelayedEventConfig = netDelayedEventConfig;
  }

  /** Method injection: keeps the metrics and the dispatcher set passed after construction. */
  public void init(Metrics metrics, Set delayedEventDispatchers) {
    this.metrics = metrics;
    this.initDelayedEventDispatchers = delayedEventDispatchers;
  }
}
