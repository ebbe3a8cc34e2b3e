/*
 * Builds the RequestSession network config as a VolleyNetworkConfig that holds the cache config
 * and a LogcatNetworkLogger made from the log environment and clock. Each call creates new
 * objects.
 */
package com.google.android.libraries.youtube.net;

import com.google.android.libraries.youtube.net.config.LogEnvironment;
import com.google.android.libraries.youtube.net.request.LogcatNetworkLogger;

import unnamed.CacheConfig;
import unnamed.TimeSource;
import unnamed.RequestSession;
import unnamed.VolleyNetworkConfig;

public class VolleyNetworkConfigModule {
  static RequestSession provideVolleyNetworkConfig(
      TimeSource clock, CacheConfig cacheConfig, LogEnvironment logEnvironment) {
    return new VolleyNetworkConfig(
        cacheConfig, new LogcatNetworkLogger(logEnvironment, clock));
  }
}
