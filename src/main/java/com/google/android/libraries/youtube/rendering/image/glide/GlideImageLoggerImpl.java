package com.google.android.libraries.youtube.rendering.image.glide;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

import unnamed.ChannelFactory;
import unnamed.ImageEventSink;
import unnamed.ImageLogEntryCache;
import unnamed.ImageRequestInfo;
import unnamed.InjectProvider;
import unnamed.TimeSource;

/**
 * Keeps the state of Glide image loads for logging. The runnables that update it (MarkLoaded,
 * MarkFromMemory, ImageSuccess, RecordDataSource, RemovePending...) all run on {@link #executor},
 * so the maps below are touched from one thread only.
 */
public final class GlideImageLoggerImpl {
    public final Executor executor;
    /**
     * The log-size setting, read on every insert into {@link #entries} (a boxed Integer). It is kept
     * unresolved so a changed setting takes effect without a new logger.
     */
    public final InjectProvider maxEntries;
    public final TimeSource clock;
    public final ChannelFactory channelFactory;
    public final ImageEventSink eventSink;

    /** Per cache key load entries, oldest dropped once more than maxEntries are held. */
    public final ImageLogEntryCache entries = new ImageLogEntryCache(this);
    /** Open request records by request id. */
    public final Map<Integer, ImageRequestInfo> requests = new HashMap<>();
    /** Ids of requests started but not yet finished. */
    public final Set<Integer> pendingRequests = new HashSet<>();

    public GlideImageLoggerImpl(Executor executor, InjectProvider settingsProvider, TimeSource clock,
            ChannelFactory channelFactory, ImageEventSink eventSink) {
        this.executor = executor;
        this.maxEntries = settingsProvider;
        this.clock = clock;
        this.channelFactory = channelFactory;
        this.eventSink = eventSink;
    }

    /**
     * Closes the request with the given id: its record leaves {@link #requests} and the id leaves
     * {@link #pendingRequests}. An unknown id is ignored.
     */
    public final void finishRequest(int requestId) {
        Integer id = Integer.valueOf(requestId);
        if (requests.remove(id) != null) {
            pendingRequests.remove(id);
        }
    }
}
