/*
 * Buffers surface and media-view events and reports them through an EventWriter in groups of up to
 * six. Every callback goes through record, which adds to a queue capped at 512 events only on the
 * main thread, posts the work to the main looper otherwise, and sets the dirty flag. flush drains
 * the queue into compact text reports under the key "dedi" and clears that flag. ensureListener
 * records a missing listener and flushes at once. Surface update and failure checks run as
 * separate tasks posted to the main handler.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.Surface;

import androidx.media3.exoplayer.video.PlaceholderSurface;

import com.google.android.libraries.youtube.net.config.playertype.PlayerType;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

/**
 * Records player surface and media-view events and reports them in batches through an
 * EventWriter. Nothing is recorded or reported unless the experiment flag read in the
 * constructor is on.
 */
@Deprecated
public final class VideoEventLogger implements VideoEventSink {

    /**
     * Holds at most 512 events; record adds to it only on the main thread, since ArrayDeque has no
     * synchronization of its own.
     */
    private final Deque eventQueue;

    /**
     * Read by every recording method; set once in the constructor from the experiment flag.
     */
    public volatile boolean enabled;

    /**
     * Bound to the main looper, so posted tasks run on the thread where record is allowed to add
     * to the queue.
     */
    private final Handler mainHandler;

    private final TimeSource clock;

    /**
     * Holds the last listener passed to setListener while enabled; ensureListener treats null as
     * missing.
     */
    private SurfaceListener listener;

    /**
     * Set by each record call while enabled and cleared at the end of flush, so isRecording
     * reports whether events have come in since the last flush.
     */
    public volatile boolean dirty;

    public VideoEventLogger(TimeSource clock, PlayerParams playerParams) {
        FlagValues experimentProvider = playerParams.experimentProvider;
        if (experimentProvider.startOffset + 186 >= 0) {
            boolean startupFlag = Flags.state.loaded;
        }
        boolean startupFlag = Flags.state.loaded;
        ConfigSource experimentHolder = experimentProvider.snapshot;
        boolean flagEnabled = false;
        // Without a config snapshot the flag stays false and nothing is recorded.
        if (experimentHolder != null) {
            ExperimentConfig experimentConfig = experimentHolder.getConfig().experimentConfig;
            if (experimentConfig == null) {
                // A missing experiment config falls back to the default instance, so the flag
                // lookup below still runs.
                experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
            }
            experimentConfig.getClass();
            // If no entry exists under this id, the logger stays disabled.
            ExperimentFlag experimentFlag = experimentConfig.flags.get(45631292L);
            if (experimentFlag == null) {
                experimentFlag = null;
            }
            // Only value case 1, whose value is read as a Boolean, can enable logging; any other
            // case leaves it off.
            if (experimentFlag != null && experimentFlag.valueCase == 1) {
                flagEnabled = (Boolean) experimentFlag.value;
            }
        }
        this.enabled = flagEnabled;
        this.clock = clock;
        this.eventQueue = new ArrayDeque();
        // Built on the main looper, so posting works even when the constructor runs on another
        // thread.
        this.mainHandler = new Handler(Looper.getMainLooper());
    }

    @Override
    public final void flush(EventWriter playerListener) {
        // When disabled, the queue is never filled, so there is nothing to drain and dirty stays
        // false.
        if (this.enabled) {
            ArrayList arrayList = new ArrayList();
            // Drains the whole queue and sends a report each time six events are gathered or the
            // queue runs dry; e.g. 14 queued events give reports of 6, 6 and 2.
            while (!this.eventQueue.isEmpty()) {
                arrayList.add((VideoEvent) this.eventQueue.remove());
                if (arrayList.size() == 6 || this.eventQueue.isEmpty()) {
                    EventBatchWrapper eventBatchWrapper = new EventBatchWrapper(arrayList);
                    // Event times are written as seconds after this base time.
                    long baseTime = playerListener.getBaseTime();
                    StringBuilder sb = new StringBuilder();
                    for (VideoEvent videoEvent : (List<VideoEvent>) eventBatchWrapper.events) {
                        // Events in one report are separated by ';'.
                        if (sb.length() > 0) {
                            sb.append(';');
                        }
                        // An event older than the base time gets no time text, only the '-' before
                        // its letter.
                        if (videoEvent.getTime() >= baseTime) {
                            // e.g. an event 1500 ms after the base gives 1.5.
                            sb.append((videoEvent.getTime() - baseTime) / 1000.0d);
                        }
                        sb.append('-');
                        PlayerType defaultPlayerType = PlayerType.NATIVE_MEDIA_PLAYER;
                        // This switches on the ordinal, so reordering or inserting VideoEventType
                        // constants changes the letters in reports.
                        switch (videoEvent.getType().ordinal()) {
                            case 0:
                                sb.append('a');
                                break;
                            case 1:
                                sb.append('b');
                                break;
                            case 2:
                                sb.append('c');
                                break;
                            case 3:
                                sb.append('d');
                                break;
                            case 4:
                                sb.append('e');
                                // Type 4 adds the view type value, a '-', and the payload when it
                                // is a String.
                                sb.append(videoEvent.getViewType().value);
                                sb.append('-');
                                Object payload = videoEvent.getPayload();
                                if (payload instanceof String) {
                                    sb.append((CharSequence) payload);
                                    break;
                                }
                                break;
                            case 5:
                                sb.append('f');
                                break;
                            case 6:
                                sb.append('g');
                                sb.append(videoEvent.getIndex());
                                break;
                            case 7:
                                // Type 7 writes "h-" followed by a String payload, if there is
                                // one.
                                sb.append("h-");
                                Object payload2 = videoEvent.getPayload();
                                if (payload2 instanceof String) {
                                    sb.append((CharSequence) payload2);
                                    break;
                                }
                                break;
                            case 8:
                                sb.append('i');
                                break;
                            case 9:
                                sb.append('j');
                                break;
                            case 10:
                                sb.append('k');
                                break;
                            case 11:
                                sb.append('l');
                                break;
                            case 12:
                                sb.append('m');
                                break;
                            case 13:
                                sb.append('n');
                                break;
                            case 14:
                                sb.append('o');
                                break;
                            case 15:
                                sb.append('p');
                                break;
                            case 16:
                                sb.append('q');
                                break;
                            case 17:
                                sb.append('r');
                                Object payload3 = videoEvent.getPayload();
                                if (payload3 instanceof DecoderError) {
                                    // A DecoderError payload adds its own timestamp in seconds
                                    // after the base; unlike the event time, this is written even
                                    // when negative.
                                    sb.append((((DecoderError) payload3).timestamp - baseTime) / 1000.0d);
                                    break;
                                }
                                break;
                            case 18:
                                sb.append('s');
                                sb.append(videoEvent.getIndex());
                                break;
                            case 19:
                                sb.append('t');
                                sb.append(videoEvent.getIndex());
                                break;
                            case 20:
                                sb.append('u');
                                Object payload4 = videoEvent.getPayload();
                                if (payload4 instanceof String) {
                                    sb.append((CharSequence) payload4);
                                    break;
                                }
                                break;
                            case 21:
                                sb.append('v');
                                break;
                        }
                        // Player type ordinals 0, 1 and 2 map to A, B and C; any other ordinal
                        // maps to D.
                        int ordinal = videoEvent.getPlayerType().ordinal();
                        if (ordinal == 0) {
                            sb.append('A');
                        } else if (ordinal == 1) {
                            sb.append('B');
                        } else if (ordinal != 2) {
                            sb.append('D');
                        } else {
                            sb.append('C');
                        }
                    }
                    // Added once the group is written; e.g. type ordinal 6 with index 3 on player
                    // ordinal 1 at base plus 1500 ms gives "e;1.5-g3B".
                    sb.insert(0, "e;");
                    playerListener.report("dedi", sb.toString());
                    // A new list starts the next group instead of clearing, so the list given to
                    // EventBatchWrapper is not changed afterwards.
                    if (!this.eventQueue.isEmpty()) {
                        arrayList = new ArrayList();
                    }
                }
            }
            // Cleared only after the queue is fully drained.
            this.dirty = false;
        }
    }

    @Override
    public final void onBlockingStop(PlayerType playerType) {
        // Plain callbacks record their type with index 0, view type NONE and no payload; record
        // drops the event when disabled.
        record(VideoEventType.BLOCKING_STOP_VIDEO, playerType, 0, SurfaceType.NONE, null, null);
    }

    @Override
    public final void onDecoderError(PlayerType playerType, DecoderError decoderError) {
        // The DecoderError is kept as the payload so flush can write its timestamp.
        record(VideoEventType.DECODER_ERROR, playerType, 0, SurfaceType.NONE, decoderError, null);
    }

    @Override
    public final void onDetachMediaView(PlayerType playerType) {
        record(VideoEventType.DETACH_MEDIA_VIEW, playerType, 0, SurfaceType.NONE, null, null);
    }

    @Override
    public final void onLoadVideo(PlayerType playerType) {
        record(VideoEventType.LOAD_VIDEO, playerType, 0, SurfaceType.NONE, null, null);
    }

    @Override
    public final void setListener(SurfaceListener surfaceListener, PlayerType playerType) {
        // The listener is stored only while enabled.
        if (this.enabled) {
            this.listener = surfaceListener;
            if (surfaceListener == null) {
                record(VideoEventType.SET_NULL_LISTENER, playerType, 0, SurfaceType.NONE, null, null);
            } else {
                record(VideoEventType.SET_LISTENER, playerType, 0, SurfaceType.NONE, null, null);
            }
        }
    }

    @Override
    public final void onAttachMediaView(PlayerType playerType) {
        record(VideoEventType.ATTACH_MEDIA_VIEW, playerType, 0, SurfaceType.NONE, null, null);
    }

    @Override
    public final void onSetMediaViewType(SurfaceType surfaceType, PlayerType playerType) {
        // The payload is the calling thread's formatted stack trace, taken here before record can
        // post to the main thread.
        record(VideoEventType.SET_MEDIA_VIEW_TYPE, playerType, 0, surfaceType, StackTraceFormatter.formatStackTrace(Thread.currentThread().getStackTrace()), null);
    }

    @Override
    public final void onSurfaceFailure(PlayerType playerType, Surface surface, Exception exc) {
        StringBuilder sb = new StringBuilder();
        // Suffixes mark a placeholder surface and a failure; e.g. a placeholder with an exception
        // gives "-placeholder-failed".
        if (surface instanceof PlaceholderSurface) {
            sb.append("-placeholder");
        }
        if (exc != null) {
            sb.append("-failed");
        }
        // Unlike most callbacks, this posts its task without checking enabled.
        this.mainHandler.post(new OutputSurfaceTask(this, playerType, surface, sb));
    }

    @Override
    public final void onSetSurface(Surface surface, PlayerType playerType) {
        if (this.enabled) {
            if (surface == null) {
                // A null surface records the caller's stack; a real surface records its identity
                // hash as the index.
                record(VideoEventType.SET_NULL_SURFACE, playerType, 0, SurfaceType.NONE, StackTraceFormatter.formatStackTrace(Thread.currentThread().getStackTrace()), null);
            } else {
                record(VideoEventType.SET_SURFACE, playerType, System.identityHashCode(surface), SurfaceType.NONE, null, null);
            }
        }
    }

    @Override
    public final void onSwapSurface(Surface oldSurface, Surface newSurface, PlayerType playerType) {
        String concat;
        if (this.enabled) {
            if (newSurface == null) {
                // Describes the surface being replaced: null, or valid or invalid followed by its
                // identity hash.
                if (oldSurface == null) {
                    concat = "oldsur.null";
                } else if (oldSurface.isValid()) {
                    concat = "oldsur.valid-oldsurhash." + System.identityHashCode(oldSurface);
                } else {
                    concat = "oldsur.invalid-oldsurhash." + System.identityHashCode(oldSurface);
                }
                // The description and the caller's stack trace are joined by
                // StringConcat.concatCharMiddle into one payload.
                record(VideoEventType.SET_NULL_SURFACE, playerType, 0, SurfaceType.NONE, StringConcat.concatCharMiddle(concat, (byte) 45, StackTraceFormatter.formatStackTrace(Thread.currentThread().getStackTrace())), null);
            } else {
                record(VideoEventType.SET_SURFACE, playerType, System.identityHashCode(newSurface), SurfaceType.NONE, null, null);
            }
        }
    }

    @Override
    public final void onSetSurfaceHolder(PlayerType playerType) {
        record(VideoEventType.SET_SURFACE_HOLDER, playerType, 0, SurfaceType.NONE, null, null);
    }

    @Override
    public final void onStopVideo(PlayerType playerType) {
        record(VideoEventType.STOP_VIDEO, playerType, 0, SurfaceType.NONE, null, null);
    }

    @Override
    public final void onSurfaceCreated(PlayerType playerType) {
        record(VideoEventType.SURFACE_CREATED, playerType, 0, SurfaceType.NONE, null, null);
    }

    @Override
    public final void onSurfaceDestroyed(PlayerType playerType) {
        record(VideoEventType.SURFACE_DESTROYED, playerType, 0, SurfaceType.NONE, null, null);
    }

    @Override
    public final void onSurfaceError(PlayerType playerType) {
        record(VideoEventType.SURFACE_ERROR, playerType, 0, SurfaceType.NONE, null, null);
    }

    @Override
    public final void onSurfaceUpdate(Surface surface, PlayerType playerType, boolean z, EventWriter playerListener) {
        if (this.enabled) {
            // The time is read here on the calling thread, so the posted task gets the time of
            // this call rather than the time it runs.
            this.mainHandler.post(new SurfaceValidityTask(this, surface, playerType, z, playerListener, this.clock.nowMillis()));
        }
    }

    public final void record(VideoEventType videoEventType, PlayerType playerType, int index, SurfaceType viewType, Object payload, Long time) {
        if (this.enabled) {
            // Other threads post a MainThreadEventTask with the same arguments, which calls back
            // into this method on the main thread.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                // A given time is kept; with null the clock is read when the event is queued,
                // which for a posted event is later than the original call.
                long nowMillis = time != null ? time.longValue() : this.clock.nowMillis();
                VideoEventImpl loggedEvent = new VideoEventImpl(videoEventType, nowMillis, playerType, index, viewType, payload);
                this.eventQueue.add(loggedEvent);
                // Past 512 events the oldest is dropped, so 512 queued events plus a new one keep
                // the newest 512.
                if (this.eventQueue.size() > 512) {
                    this.eventQueue.remove();
                }
            } else {
                this.mainHandler.post(new MainThreadEventTask(this, playerType, videoEventType, index, viewType, payload, time));
            }
            // Set on both paths, so isRecording can report true before a posted event reaches the
            // queue.
            this.dirty = true;
        }
    }

    @Override
    public final void ensureListener(EventWriter playerListener) {
        // Records the missing listener under ANDROID_EXOPLAYER_V2 and flushes at once; called off
        // the main thread, the event is only posted, so this flush may not include it.
        if (this.enabled && this.listener == null) {
            record(VideoEventType.UNEXPECTED_NULL_MEDIA_VIEW_LISTENER, PlayerType.ANDROID_EXOPLAYER_V2, 0, SurfaceType.NONE, null, null);
            flush(playerListener);
        }
    }

    @Override
    public final boolean isRecording() {
        return this.dirty;
    }
}
