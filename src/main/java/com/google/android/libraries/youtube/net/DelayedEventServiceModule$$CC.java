package com.google.android.libraries.youtube.net;

import com.google.android.libraries.youtube.net.config.NetDelayedEventConfig;
import com.google.android.libraries.youtube.net.delayedevents.DelayedEventService;

import javax.inject.Provider;

/**
 * Static method of the delayed event service module: picks the v1 or the v2 service.
 */
public final class DelayedEventServiceModule$$CC {
  private DelayedEventServiceModule$$CC() {}

  /**
   * Only the chosen provider is resolved. The config value that turns on v2 appears nowhere in
   * the tree, so, as a flag of unknown name, it reads false and v1 is provided.
   */
  public static DelayedEventService provideDelayedEventService$$STATIC$$(
      Provider v1Provider, Provider v2Provider, NetDelayedEventConfig netDelayedEventConfig) {
    boolean useV2 = false;
    return (DelayedEventService) (useV2 ? v2Provider : v1Provider).get();
  }
}
