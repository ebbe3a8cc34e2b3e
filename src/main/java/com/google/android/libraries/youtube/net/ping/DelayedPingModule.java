package com.google.android.libraries.youtube.net.ping;

import unnamed.TaskRunner;

/**
 * Binds DelayedPingFlushTaskRunner to the TaskRunner type through this method.
 */
public interface DelayedPingModule {
    TaskRunner registerPingFlushPeriodicOneOff(DelayedPingFlushTaskRunner delayedPingFlushTaskRunner);
}
