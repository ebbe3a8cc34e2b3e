/*
 * Groups a PlayerLogger, PlayerComponents, MediaFetchHandler and ScheduledExecutorService, the
 * same types the Onesie part receiver's constructor takes. The constructor only stores them in
 * public final fields, unchanged.
 */
package com.google.android.libraries.youtube.media.player.exo2.platypus;

import java.util.concurrent.ScheduledExecutorService;

import unnamed.MediaFetchHandler;
import unnamed.PlayerComponents;
import unnamed.PlayerLogger;

public class MediaFetchOnesiePartReceiverFactory {
    public final PlayerLogger clientFactory;
    /**
     * Stored under the name config, although the constructor receives it as mediaConfig.
     */
    public final PlayerComponents config;
    public final MediaFetchHandler handler;
    public final ScheduledExecutorService scheduledExecutor;

    public MediaFetchOnesiePartReceiverFactory(PlayerLogger clientFactory,
                                               PlayerComponents mediaConfig,
                                               MediaFetchHandler handler,
                                               ScheduledExecutorService scheduledExecutor) {
        this.clientFactory = clientFactory;
        this.config = mediaConfig;
        this.handler = handler;
        this.scheduledExecutor = scheduledExecutor;
    }
}
