/*
 * Declares a binding that serves a DelayedPingService wherever a ReliableHttpPingService is
 * requested.
 */
package com.google.android.libraries.youtube.net;

import unnamed.DelayedPingService;
import com.google.android.libraries.youtube.net.ping.ReliableHttpPingService;

public interface ReliableHttpPingServiceModule {
  ReliableHttpPingService provideReliableHttpPingService(DelayedPingService impl);
}
