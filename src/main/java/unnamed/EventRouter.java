package unnamed;

import j$.util.Optional;

import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

/**
 * Routes playback events to fixed groups of playback listeners. Each handler wraps an event in a
 * Consumer and calls dispatch with the listener groups it targets; the registered listeners then
 * receive it as well. Also keeps the per-video state maps, the pending cue ranges by key id and
 * the flags that decide which session id a player state event carries.
 *
 * <p>Another name of the same original class as {@link PlaybackStateManager}, whose handlers
 * refer to its listener groups under different field names.
 */
public final class EventRouter {
    public final PlaybackListener mainListener;
    public final PlaybackListener trackerListener;
    public final PlaybackListener fallbackListener;
    public final PlaybackListener defaultListener;
    public final PlaybackListener listeners1;
    public final PlaybackListener listeners2;
    public final PlaybackListener listeners3;
    public final PlaybackListener listeners4;
    public final PlaybackListener listeners5;
    public final PlaybackListener listeners6;
    public final PlaybackListener listeners7;
    public final PlaybackListener listeners8;
    /** Per-video state, keyed by video id; a video's entries are removed together. */
    public final Map stateMapA;
    public final Map stateMapB;
    public final Map stateMapC;
    /** Cue ranges waiting to be handled, keyed by their key id. */
    public final Map pendingCues;
    public final LoadingConfigSource configHolder;
    /** Listeners registered at run time; dispatch calls them after the given groups. */
    final CopyOnWriteArrayList listeners = new CopyOnWriteArrayList();
    public boolean disabled;
    public boolean fallbackEnabled;
    /** A video id that replaces the event's cpn when fallback applies. */
    public Optional overrideVideoId = Optional.empty();

    public EventRouter(PlaybackListener mainListener, PlaybackListener trackerListener,
            PlaybackListener fallbackListener, PlaybackListener defaultListener,
            PlaybackListener listeners1, PlaybackListener listeners2, PlaybackListener listeners3,
            PlaybackListener listeners4, PlaybackListener listeners5, PlaybackListener listeners6,
            PlaybackListener listeners7, PlaybackListener listeners8, Map stateMapA, Map stateMapB,
            Map stateMapC, Map pendingCues, LoadingConfigSource configHolder) {
        this.mainListener = mainListener;
        this.trackerListener = trackerListener;
        this.fallbackListener = fallbackListener;
        this.defaultListener = defaultListener;
        this.listeners1 = listeners1;
        this.listeners2 = listeners2;
        this.listeners3 = listeners3;
        this.listeners4 = listeners4;
        this.listeners5 = listeners5;
        this.listeners6 = listeners6;
        this.listeners7 = listeners7;
        this.listeners8 = listeners8;
        this.stateMapA = stateMapA;
        this.stateMapB = stateMapB;
        this.stateMapC = stateMapC;
        this.pendingCues = pendingCues;
        this.configHolder = configHolder;
    }

    /**
     * Calls consumer with each listener of iterable, in order, then with each registered listener
     * in registration order. An exception from the consumer stops the remaining calls.
     */
    public final void dispatch(Consumer consumer, Iterable iterable) {
        for (Object listener : iterable) {
            consumer.accept((PlaybackListener) listener);
        }
        for (Object listener : listeners) {
            consumer.accept((PlaybackListener) listener);
        }
    }
}
