package com.google.android.libraries.youtube.net.ping;

import unnamed.BackgroundTaskRunner;

/**
 * Binds DelayedPingFlushTaskRunner to the BackgroundTaskRunner type through this method.
 */
public interface DelayedPingModule {
    BackgroundTaskRunner registerPingFlushPeriodicOneOff(DelayedPingFlushTaskRunner delayedPingFlushTaskRunner);
}
