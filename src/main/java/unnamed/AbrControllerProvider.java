/*
 * Builds an AbrController for one playback from injected dependencies and records how long
 * construction took. get() resolves every dependency first, so their cost stays outside the
 * measured window. Four of them come through DelegatingProvider slots whose delegate must already
 * be set, or get() throws IllegalStateException. It then reads the TimeSource, refreshes the
 * ConnectionState, creates the AbrEnv and the controller, reads the clock again and logs two
 * durations in microseconds to the PlayerEventLog.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.TimeUnit;

public final class AbrControllerProvider implements Provider2 {
    private final InjectProvider contextHolder;
    private final InjectProvider playbackRequestProvider;
    private final InjectProvider streamBufferProvider;
    private final InjectProvider eventLogSlot;
    private final InjectProvider mediaCacheSlot;
    private final InjectProvider clockProvider;
    private final InjectProvider bitrateLimiterProvider;
    private final InjectProvider networkMonitorProvider;
    private final InjectProvider qoeStatsSlot;
    private final InjectProvider connectionStateSlot;

    public AbrControllerProvider(InjectProvider contextHolder, InjectProvider playbackRequestProvider, InjectProvider streamBufferProvider, InjectProvider eventLogSlot, InjectProvider mediaCacheSlot, InjectProvider clockProvider, InjectProvider bitrateLimiterProvider, InjectProvider networkMonitorProvider, InjectProvider qoeStatsSlot, InjectProvider connectionStateSlot) {
        this.contextHolder = contextHolder;
        this.playbackRequestProvider = playbackRequestProvider;
        this.streamBufferProvider = streamBufferProvider;
        this.eventLogSlot = eventLogSlot;
        this.mediaCacheSlot = mediaCacheSlot;
        this.clockProvider = clockProvider;
        this.bitrateLimiterProvider = bitrateLimiterProvider;
        this.networkMonitorProvider = networkMonitorProvider;
        this.qoeStatsSlot = qoeStatsSlot;
        this.connectionStateSlot = connectionStateSlot;
    }

    @Override
    public final Object get() {
        AbrController abrController;
        // The Context is read from the holder's fields instead of through a get() call.
        Context context = ((ContextHolder) this.contextHolder).holder.context;
        PlaybackRequest playbackRequest = (PlaybackRequest) this.playbackRequestProvider.get();
        StreamBuffer streamBuffer = (StreamBuffer) this.streamBufferProvider.get();
        InjectProvider eventLogSlot = this.eventLogSlot;
        InjectProvider eventLogBinding = ((DelegatingProvider) eventLogSlot).delegate;
        // An unset delegate means the slot has nothing bound. The same check guards the media
        // cache, QoE stats and connection state slots below, and any one of them stops
        // construction before the timer starts.
        if (eventLogBinding == null) {
            throw new IllegalStateException();
        }
        PlayerEventLog playerEventLog = (PlayerEventLog) eventLogBinding.get();
        InjectProvider mediaCacheSlot = this.mediaCacheSlot;
        InjectProvider mediaCacheBinding = ((DelegatingProvider) mediaCacheSlot).delegate;
        if (mediaCacheBinding == null) {
            throw new IllegalStateException();
        }
        MediaCache mediaCache = (MediaCache) mediaCacheBinding.get();
        TimeSource clock3 = (TimeSource) this.clockProvider.get();
        BitrateLimiter bitrateLimiter = (BitrateLimiter) this.bitrateLimiterProvider.get();
        NetworkMonitor networkMonitor = (NetworkMonitor) this.networkMonitorProvider.get();
        InjectProvider qoeStatsSlot = this.qoeStatsSlot;
        InjectProvider qoeStatsBinding = ((DelegatingProvider) qoeStatsSlot).delegate;
        if (qoeStatsBinding == null) {
            throw new IllegalStateException();
        }
        QoeStatsClient qoeStatsClient = (QoeStatsClient) qoeStatsBinding.get();
        InjectProvider connectionStateSlot = this.connectionStateSlot;
        InjectProvider connectionStateBinding = ((DelegatingProvider) connectionStateSlot).delegate;
        if (connectionStateBinding == null) {
            throw new IllegalStateException();
        }
        ConnectionState connectionState = (ConnectionState) connectionStateBinding.get();
        LogCategory logCategory = LogCategory.ABR;
        TimeUnit timeUnit = TimeUnit.NANOSECONDS;
        // Nanoseconds are divided by 1000 into microseconds, truncating, so 5,000,999 ns becomes
        // 5,000 microseconds.
        long startMicros = clock3.nowNanos() / 1000L;
        // The refresh runs inside the timed window, so its cost is counted in the construction
        // time logged below.
        connectionState.refresh();
        AbrEnv abrEnv = new AbrEnv(context, playbackRequest);
        abrController = new AbrController(connectionState, abrEnv, playbackRequest, mediaCache, bitrateLimiter, qoeStatsClient);
        TimeUnit timeUnit2 = TimeUnit.NANOSECONDS;
        long endMicros = clock3.nowNanos() / 1000L;
        // Event 8 gets the gap between this start time and the request's createdAtMicros. Event 14
        // gets the construction time: for example, a start of 5,000 and an end of 7,500
        // microseconds logs 2,500.
        FormatUtil.logPlayerEvent(8, startMicros - playbackRequest.createdAtMicros, playerEventLog);
        FormatUtil.logPlayerEvent(14, endMicros - startMicros, playerEventLog);
        return abrController;
    }
}
