/*
 * Forwards each StreamTransport call to a delegate chosen per stream key from the connection's
 * prefetch registry. When the experiment flag read from the engine's config snapshot is on and a
 * key is given, the stream registered for that key is used; otherwise the registry's primary
 * stream is used. finishStream adds one guard: it skips finishing when the stream it resolves is
 * marked OUTGOING_FADING in the registry's priorities. Counter lookups bypass routing and read the
 * connection state's counter map directly.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

final class RoutingTransport implements StreamTransport {
    final ConnectionState state;

    public RoutingTransport(ConnectionState connectionState) {
        this.state = connectionState;
    }

    /**
     * Resolves the delegate again on every call, so flag changes and registry updates apply to the
     * next call; a null snapshot leaves routing off.
     */
    private final StreamTransport selectDelegate(StreamKey key) {
        ConnectionState connectionState = this.state;

        FlagConfig flags = connectionState.engine.flags;
        if (flags.sequence + 462 >= 0) {
            boolean enabled = FlagState.current.enabled;
        }
        boolean enabled = FlagState.current.enabled;

        // Flag 45830798 switches on per-key stream routing
        boolean prefetchEnabled = false;
        ConfigSource snapshot = flags.snapshot;
        if (snapshot != null) {
            ExperimentConfig flagMap = snapshot.getConfig().featureFlags;
            if (flagMap == null) {
                // A config with no feature-flag map falls back to the default instance, so the
                // lookup below never dereferences null.
                flagMap = ExperimentConfig.DEFAULT_INSTANCE;
            }
            ExperimentFlag flagValue = (ExperimentFlag) flagMap.flags.get(45830798L);
            // The flag counts as on only when it is present, its value case is 1, and its boxed
            // value is true.
            prefetchEnabled = flagValue != null && flagValue.valueCase == 1
                    && (Boolean) flagValue.value;
        }

        if (!prefetchEnabled || key == null) {
            return connectionState.prefetch.primaryStream;
        }

        PrefetchRegistry prefetchRegistry = connectionState.prefetch;

        StreamTransport streamForKey = (StreamTransport) prefetchRegistry.streamsByKey.get(key);

        if (streamForKey != null) {
            return streamForKey;
        }

        // Keys with no registered stream fall back to the primary stream, just as when routing is
        // off.
        return prefetchRegistry.primaryStream;
    }

    @Override
    public final long getLatency(StreamKey key) {
        StreamTransport delegate = selectDelegate(key);
        return delegate.getLatency(key);
    }

    @Override
    public final ListenableFuture openStream(StreamKey key) {
        StreamTransport delegate = selectDelegate(key);
        return delegate.openStream(key);
    }

    @Override
    public final void finishStream(StreamKey key) {
        ConnectionState connectionState = this.state;

        FlagConfig flags = connectionState.engine.flags;
        if (flags.sequence + 462 >= 0) {
            boolean enabled = FlagState.current.enabled;
        }
        boolean enabled = FlagState.current.enabled;

        boolean prefetchEnabled = false;
        ConfigSource snapshot = flags.snapshot;
        if (snapshot != null) {
            ExperimentConfig flagMap = snapshot.getConfig().featureFlags;
            if (flagMap == null) {
                flagMap = ExperimentConfig.DEFAULT_INSTANCE;
            }
            ExperimentFlag flagValue = (ExperimentFlag) flagMap.flags.get(45830798L);
            prefetchEnabled = flagValue != null && flagValue.valueCase == 1
                    && (Boolean) flagValue.value;
        }

        // Resolves the stream the same way selectDelegate does, so the fading check applies to the
        // delegate that would receive the finish call.
        if (prefetchEnabled && key != null) {
            PrefetchRegistry prefetchRegistry = connectionState.prefetch;

            StreamTransport streamForKey = (StreamTransport) prefetchRegistry.streamsByKey.get(key);

            if (streamForKey == null) {
                streamForKey = prefetchRegistry.primaryStream;
            }

            if (streamForKey != null) {
                TransitionState priority = (TransitionState)
                        prefetchRegistry.priorities.get(streamForKey);

                // A stream that is already fading out is not finished again
                if (priority == TransitionState.OUTGOING_FADING) {
                    return;
                }
            }
        }

        StreamTransport delegate = selectDelegate(key);
        delegate.finishStream(key);
    }

    @Override
    public final void sendMessage(StreamKey key, PlayerListener listener,
                                   PlaybackError error) {
        StreamTransport delegate = selectDelegate(key);
        delegate.sendMessage(key, listener, error);
    }

    @Override
    public final void setReady(boolean ready) {
        // Passing null always routes readiness to the primary stream, whatever the flag says.
        StreamTransport delegate = selectDelegate(null);
        delegate.setReady(ready);
    }

    @Override
    public final long getCounterValue(String counterName) {
        ConnectionState connectionState = this.state;
        Long value = (Long) connectionState.counters.get(counterName);

        // Unknown counter names read as zero rather than null.
        if (value != null) {
            return value;
        } else {
            return 0L;
        }
    }
}
