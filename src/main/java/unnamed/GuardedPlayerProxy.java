/*
 * Acts as a RendererFactory for a ConnectionState, passing each call on to whatever StreamRenderer
 * the owner's rendererRef holds at that moment. The renderer is fetched again on every call, so
 * when the reference is empty the proxy does nothing: void calls are skipped, boolean queries
 * answer false and factory calls return null. A client flag adds two rules around the prefetch
 * registry. With it on, streams given to createRenderer or createRendererAt are first bound to the
 * registry's primary session, and bindLogger ignores any session other than the primary one.
 */
package unnamed;

import android.os.Handler;

import com.google.android.libraries.youtube.media.interfaces.Time;

import j$.util.Objects;

public final class GuardedPlayerProxy implements RendererFactory
{
    /**
     * Shared connection state that supplies the renderer reference, the experiment flags and the
     * prefetch registry used on each call.
     */
    public final ConnectionState owner;

    public GuardedPlayerProxy(ConnectionState owner)
    {
        this.owner = owner;
    }

    // Reads client flag 45830798, which gates binding streams to the primary session
    private static boolean isPrimaryBindingEnabled(ConnectionState owner)
    {
        FlagGroup flags = owner.experiments.selectFlags;
        boolean flagsEnabled = FlagState.instance.enabled;
        ConfigSource source = flags.configSource;
        // Without a config source the flag counts as off, so both the binding and the bindLogger
        // filter are skipped.
        if (source == null)
        {
            return false;
        }
        ExperimentConfig flagMap = source.snapshot().playerFlags;
        // A snapshot without player flags is read through the default config instead of failing on
        // null.
        if (flagMap == null)
        {
            flagMap = ExperimentConfig.DEFAULT_INSTANCE;
        }
        ExperimentFlag value = (ExperimentFlag) flagMap.flags.get(45830798L);
        // The flag is on only when an entry exists, its valueCase is 1 and its value, read as a
        // Boolean, is true; a missing entry or any other value case means off.
        return value != null && value.valueCase == 1 && (Boolean) value.value;
    }

    @Override
    public final MediaSourceHolder2 createRenderer(VideoStream ps, boolean z, Handler h, PlayerEventMarker m)
    {
        ConnectionState owner = this.owner;
        // Binding happens before the renderer is looked up, so the stream is tied to the primary
        // session even when no renderer is present and null is returned.
        if (isPrimaryBindingEnabled(owner))
        {
            PrefetchRegistry registry = owner.prefetchRegistry;
            // bindKey keeps the first session bound to a stream, so a stream seen before is not
            // rebound; it also does nothing while the primary session is still NONE.
            registry.bindKey(ps, registry.primaryStream);
        }
        StreamRenderer r = owner.rendererRef.get();
        // Null comes back both when the reference is empty and when the renderer itself returns
        // null.
        return r != null ? r.createRenderer(ps, z, h, m) : null;
    }

    @Override
    public final MediaSourceHolder2 createRendererAt(long time, VideoStream ps, boolean z, Handler h, PlayerEventMarker m)
    {
        ConnectionState owner = this.owner;
        if (isPrimaryBindingEnabled(owner))
        {
            PrefetchRegistry registry = owner.prefetchRegistry;
            registry.bindKey(ps, registry.primaryStream);
        }
        StreamRenderer r = owner.rendererRef.get();
        return r != null ? r.createRendererAt(time, ps, z, h, m) : null;
    }

    @Override
    public final VideoStream createStream(String url, long streamParams, long startOffset)
    {
        // Unlike the two renderer factories, stream creation does no primary-session binding.
        StreamRenderer r = owner.rendererRef.get();
        return r != null ? r.createStream(url, streamParams, startOffset) : null;
    }

    @Override
    public final void release()
    {
        StreamRenderer r = owner.rendererRef.get();
        if (r != null)
        {
            r.release();
        }
    }

    @Override
    public final void setMuted(boolean muted)
    {
        StreamRenderer r = owner.rendererRef.get();
        if (r != null)
        {
            r.setMuted(muted);
        }
    }

    @Override
    public final boolean accepts(Time durationMs)
    {
        StreamRenderer r = owner.rendererRef.get();
        // False when no renderer is held, so an empty reference rejects every duration.
        return r != null && r.accepts(durationMs);
    }

    @Override
    public final void setListener(AbrStateFactory abrListener)
    {
        throw null;
    }

    @Override
    public final void stop()
    {
        StreamRenderer r = owner.rendererRef.get();
        if (r != null)
        {
            r.stop();
        }
    }

    @Override
    public final void prepareStream(VideoStream ps, boolean z)
    {
        StreamRenderer r = owner.rendererRef.get();
        if (r != null)
        {
            r.prepareStream(ps, z);
        }
    }

    @Override
    public final void attachStream(AdListener listener, VideoStream ps)
    {
        StreamRenderer r = owner.rendererRef.get();
        if (r != null)
        {
            r.attachStream(listener, ps);
        }
    }

    @Override
    public final void reset()
    {
        StreamRenderer r = owner.rendererRef.get();
        if (r != null)
        {
            r.reset();
        }
    }

    @Override
    public final void onStreamReady(VideoStream ps, boolean z)
    {
        StreamRenderer r = owner.rendererRef.get();
        if (r != null)
        {
            r.onStreamReady(ps, z);
        }
    }

    @Override
    public final void pause()
    {
        StreamRenderer r = owner.rendererRef.get();
        if (r != null)
        {
            r.pause();
        }
    }

    @Override
    public final void onStreamError(VideoStream ps, boolean z)
    {
        StreamRenderer r = owner.rendererRef.get();
        if (r != null)
        {
            r.onStreamError(ps, z);
        }
    }

    @Override
    public final void seekToStream(VideoStream ps)
    {
        StreamRenderer r = owner.rendererRef.get();
        if (r != null)
        {
            r.seekToStream(ps);
        }
    }

    @Override
    public final void setLooping(boolean loop)
    {
        StreamRenderer r = owner.rendererRef.get();
        if (r != null)
        {
            r.setLooping(loop);
        }
    }

    @Override
    public final void bindLogger(EventLogger view, PlaybackSession stats)
    {
        ConnectionState o = owner;
        // With the flag on, only stats equal to the registry's current primary session reach the
        // renderer, and Objects.equals lets a null stats match only a null primary. With the flag
        // off, every call passes through.
        if (isPrimaryBindingEnabled(o) && !Objects.equals(stats, o.prefetchRegistry.primaryStream))
        {
            return;
        }
        StreamRenderer r = o.rendererRef.get();
        if (r != null)
        {
            r.bindLogger(view, stats);
        }
    }

    @Override
    public final void onStreamEnded(VideoStream ps, boolean z)
    {
        StreamRenderer r = owner.rendererRef.get();
        if (r != null)
        {
            r.onStreamEnded(ps, z);
        }
    }

    @Override
    public final void removeStream(VideoStream ps)
    {
        StreamRenderer r = owner.rendererRef.get();
        if (r != null)
        {
            r.removeStream(ps);
        }
    }

    @Override
    public final boolean isPlaying()
    {
        StreamRenderer r = owner.rendererRef.get();
        return r != null && r.isPlaying();
    }

    @Override
    public final boolean runWhenReady(boolean exclusive, Runnable task, boolean priority)
    {
        StreamRenderer r = owner.rendererRef.get();
        // False also covers the case where there is no renderer, meaning the task was not handed
        // to one.
        return r != null && r.runWhenReady(exclusive, task, priority);
    }

    @Override
    public final void finish()
    {
        StreamRenderer r = owner.rendererRef.get();
        if (r != null)
        {
            r.finish();
        }
    }
}
