/*
 * Holds the five event subjects that PlaybackModality publishes to. Each *Changes field refers to
 * the same bwjr instance as its *Events counterpart. The constructor also builds a chain over the
 * display events: it wraps them, binds them to the given scheduler with the default buffer size,
 * and shares the result through a publish handler and an auto-connecting stream.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Five event buffers, each exposed unchanged as a bwkf, so publishing to a subject
 * pushes straight into its buffer.
 */
public final class PlaybackStreams {
    /**
     * modalityEvents receives ModeFlagHolder events from the audio-only toggles. displayEvents
     * receives ImageSize snapshots, and releaseEvents receives FlaggedState values from
     * setViewMode.
     */
    public final bwjr modalityEvents = new bwjr();
    public final bwjr displayEvents = new bwjr();
    public final bwjr viewportEvents = new bwjr();
    public final bwjr fullscreenEvents = new bwjr();
    public final bwjr releaseEvents = new bwjr();
    public final bwkf modalityChanges;
    public final bwkf displayChanges;
    public final bwkf viewportChanges;
    public final bwkf fullscreenChanges;
    public final bwkf releaseChanges;

    public PlaybackStreams(Scheduler2 scheduler) {
        // The shared stream assembled here from the display events is not kept.
        WrappedStream wrappedStream = new WrappedStream(displayEvents);
        Scheduler3 assemblyHook = ErrorReporter6.assemblyHook;
        int bufferSize = Observable2.BUFFER_SIZE;
        // Throws NullPointerException for a null scheduler before any scheduled stream is built.
        scheduler.getClass();
        bvnd.a(bufferSize, "bufferSize");
        // Deliveries from the wrapped display events are bound to the given scheduler and use the
        // default buffer size.
        ScheduledStream scheduledStream = new ScheduledStream(wrappedStream, scheduler, bufferSize);
        Scheduler3 assemblyHook2 = ErrorReporter6.assemblyHook;
        bvnd.a(bufferSize, "bufferSize");
        int defaultLimit = SharedStream.defaultLimit;
        AtomicReference reference = new AtomicReference<>();
        // The handler and the shared stream use the same AtomicReference, so both see the same
        // current connection.
        PublishHandler publishHandler = new PublishHandler(reference, bufferSize);
        SharedStream sharedStream = new SharedStream(publishHandler, scheduledStream, reference, bufferSize);
        Scheduler3 connectableHook = ErrorReporter6.connectableAssemblyHook;
        int defaultCount = ConnectionStream.defaultCount;
        new AutoConnectStream(sharedStream.upstream, sharedStream.capacity);
        Scheduler3 connectableHook2 = ErrorReporter6.connectableAssemblyHook;
        Scheduler3 assemblyHook3 = ErrorReporter6.assemblyHook;
        this.modalityChanges = this.modalityEvents;
        this.displayChanges = displayEvents;
        this.viewportChanges = this.viewportEvents;
        this.fullscreenChanges = this.fullscreenEvents;
        this.releaseChanges = releaseEvents;
    }
}
