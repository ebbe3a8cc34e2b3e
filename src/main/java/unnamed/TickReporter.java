/*
 * Turns request lifecycle callbacks into timeline ticks. Each callback registers one of four tick
 * objects with the event bus, submits a wrapped MuteOnSeek task for it, and logs that tick's
 * timestamp if the logger is still reachable. The tick objects are created once per reporter, so
 * repeated callbacks reuse the same instance. onFinish shares onRetry's buffer tick.
 */
package unnamed;

import java.lang.ref.WeakReference;

public final class TickReporter implements RequestEvents {
    private final PlaybackTick playbackTick = new PlaybackTick();
    private final BufferTick bufferTick = new BufferTick();
    private final StallTick stallTick = new StallTick();
    private final SeekTick seekTick = new SeekTick();
    private final EventBus requestHandler;
    /**
     * Weak, so the reporter doesn't keep the logger alive; once the logger is collected, ticks are
     * still posted but are no longer logged.
     */
    private final WeakReference listenerRef;

    public TickReporter(EventBus requestHandler, ActionLogger logger) {
        this.requestHandler = requestHandler;
        this.listenerRef = new WeakReference<>(logger);
    }

    @Override
    public final void onOpen() {
        Object supplier = EventBus.defaultKey;
        PlaybackTick timelineEvent = playbackTick;
        timelineEvent.getClass().getSimpleName();
        // The tick is registered before the task that refers to it is submitted.
        requestHandler.register(timelineEvent);
        requestHandler.submit(TaskWrapper.wrap(new MuteOnSeek(requestHandler, supplier, timelineEvent)), false);
        ActionLogger logger = (ActionLogger) listenerRef.get();
        if (logger != null) {
            logger.logTick(playbackTick.timestamp);
        }
    }

    @Override
    public final void onClose() {
        Object supplier = EventBus.defaultKey;
        SeekTick timelineEvent = seekTick;
        timelineEvent.getClass().getSimpleName();
        requestHandler.register(timelineEvent);
        requestHandler.submit(TaskWrapper.wrap(new MuteOnSeek(requestHandler, supplier, timelineEvent)), false);
        ActionLogger logger = (ActionLogger) listenerRef.get();
        if (logger != null) {
            logger.logTick(seekTick.timestamp);
        }
    }

    @Override
    public final void onError() {
        Object supplier = EventBus.defaultKey;
        StallTick timelineEvent = stallTick;
        timelineEvent.getClass().getSimpleName();
        requestHandler.register(timelineEvent);
        requestHandler.submit(TaskWrapper.wrap(new MuteOnSeek(requestHandler, supplier, timelineEvent)), false);
        ActionLogger logger = (ActionLogger) listenerRef.get();
        if (logger != null) {
            logger.logTick(stallTick.timestamp);
        }
    }

    @Override
    public final void onRetry() {
        Object supplier = EventBus.defaultKey;
        BufferTick timelineEvent = bufferTick;
        timelineEvent.getClass().getSimpleName();
        requestHandler.register(timelineEvent);
        requestHandler.submit(TaskWrapper.wrap(new MuteOnSeek(requestHandler, supplier, timelineEvent)), false);
        ActionLogger logger = (ActionLogger) listenerRef.get();
        if (logger != null) {
            logger.logTick(bufferTick.timestamp);
        }
    }

    @Override
    public final void onFinish() {
        // Has the same effect as onRetry, including logging the buffer tick's timestamp.
        onRetry();
    }
}
