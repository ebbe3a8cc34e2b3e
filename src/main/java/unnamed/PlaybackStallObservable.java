/*
 * Turns one PlayerResponseLoadedEvent into a stream of Boolean timing checks for
 * PlaybackStallMonitor. It reads minDelay and maxDelay in milliseconds from the response's stall
 * thresholds, using the default thresholds when none are set. It then takes the monitor's event
 * stream through PlayerResponseExtractor2, filters it with LatencyWindowPredicate and maps each
 * remaining value through LatencyWindowMapper.
 */
package unnamed;

import j$.time.Duration;

public final class PlaybackStallObservable implements Scheduler3 {
    public final PlaybackStallMonitor monitor;

    public PlaybackStallObservable(PlaybackStallMonitor monitor) {
        this.monitor = monitor;
    }

    @Override
    public final Object apply(Object playerEvent) {
        PlayerResponseLoadedEvent event = (PlayerResponseLoadedEvent) playerEvent;
        PlayerResponseConfig playerResponse = event.playerResponse.getResponse().config;
        StallThresholds ei = playerResponse.stallThresholds;
        if (ei == null) {
            ei = StallThresholds.DEFAULT_INSTANCE;
        }
        Duration minDelay = Duration.ofMillis(ei.minDelayMs);
        StallThresholds responseDetails = playerResponse.stallThresholds;
        if (responseDetails == null) {
            responseDetails = StallThresholds.DEFAULT_INSTANCE;
        }
        PlaybackStallMonitor monitor = this.monitor;
        Duration maxDelay = Duration.ofMillis(responseDetails.maxDelayMs);
        PlayerResponseExtractor2 transform = new PlayerResponseExtractor2();
        Scheduler3 identity = bvnb.a;
        // A fresh chain over the shared eventStream is built for each player response, so each
        // chain uses that response's thresholds.
        Observable2 stream = new MappedObservable2(monitor.eventStream, identity);
        Scheduler3 streamHook = ErrorReporter6.assemblyHook;
        Observable2 transformed = stream.transform(new MapperAdapter(transform), Observable2.BUFFER_SIZE);
        Predicate2 filterPred = new LatencyWindowPredicate(monitor, minDelay, maxDelay);
        SequenceBuffer filtered = new SequenceBuffer(transformed, filterPred);
        Scheduler3 filterHook = ErrorReporter6.assemblyHook;
        FlatMapFlowable result = new FlatMapFlowable(filtered, new LatencyWindowMapper(monitor, minDelay));
        Scheduler3 resultHook = ErrorReporter6.assemblyHook;
        return result;
    }
}
