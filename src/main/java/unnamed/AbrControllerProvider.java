package unnamed;

import android.content.Context;

import java.util.concurrent.TimeUnit;

/**
 * Builds the ABR controller and logs two timings to the player event log: time from request
 * creation to the start of the build, and the build's own duration.
 */
public final class AbrControllerProvider implements Provider2 {
    private final Binding contextHolder;
    private final Binding playbackRequestProvider;
    private final Binding streamBufferProvider;
    private final Binding eventLogSlot;
    private final Binding mediaCacheSlot;
    private final Binding clockProvider;
    private final Binding bitrateLimiterProvider;
    private final Binding networkMonitorProvider;
    private final Binding qoeStatsSlot;
    private final Binding connectionStateSlot;

    public AbrControllerProvider(Binding contextHolder, Binding playbackRequestProvider, Binding streamBufferProvider, Binding eventLogSlot, Binding mediaCacheSlot, Binding clockProvider, Binding bitrateLimiterProvider, Binding networkMonitorProvider, Binding qoeStatsSlot, Binding connectionStateSlot) {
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
        // The context is read straight from the holder with no provider call.
        Context context = ((ContextHolder) this.contextHolder).holder.context;
        PlaybackRequest playbackRequest = (PlaybackRequest) this.playbackRequestProvider.get();
        StreamBuffer streamBuffer = (StreamBuffer) this.streamBufferProvider.get();
        Binding eventLogSlot = this.eventLogSlot;
        Binding eventLogBinding = ((DelegateHolder) eventLogSlot).delegate;
        if (eventLogBinding == null) {
            throw new IllegalStateException();
        }
        PlayerEventLog playerEventLog = (PlayerEventLog) eventLogBinding.get();
        Binding mediaCacheSlot = this.mediaCacheSlot;
        Binding mediaCacheBinding = ((DelegateHolder) mediaCacheSlot).delegate;
        if (mediaCacheBinding == null) {
            throw new IllegalStateException();
        }
        MediaCache mediaCache = (MediaCache) mediaCacheBinding.get();
        Clock3 clock3 = (Clock3) this.clockProvider.get();
        BitrateLimiter bitrateLimiter = (BitrateLimiter) this.bitrateLimiterProvider.get();
        NetworkMonitor networkMonitor = (NetworkMonitor) this.networkMonitorProvider.get();
        Binding qoeStatsSlot = this.qoeStatsSlot;
        Binding qoeStatsBinding = ((DelegateHolder) qoeStatsSlot).delegate;
        if (qoeStatsBinding == null) {
            throw new IllegalStateException();
        }
        QoeStatsClient qoeStatsClient = (QoeStatsClient) qoeStatsBinding.get();
        Binding connectionStateSlot = this.connectionStateSlot;
        Binding connectionStateBinding = ((DelegateHolder) connectionStateSlot).delegate;
        if (connectionStateBinding == null) {
            throw new IllegalStateException();
        }
        ConnectionState connectionState = (ConnectionState) connectionStateBinding.get();
        LogCategory logCategory = LogCategory.ABR;
        TimeUnit timeUnit = TimeUnit.NANOSECONDS;
        // Converts nanoseconds to microseconds by integer division, so 2_500_000_500 ns gives
        // 2_500_000 µs. The start is taken before refresh(), so the refresh counts toward the
        // build time.
        long startMicros = clock3.nowNanos() / 1000L;
        // The connection state is refreshed before it is handed to AbrController.
        connectionState.refresh();
        AbrEnv abrEnv = new AbrEnv(context, playbackRequest);
        abrController = new AbrController(connectionState, abrEnv, playbackRequest, mediaCache, bitrateLimiter, qoeStatsClient);
        TimeUnit timeUnit2 = TimeUnit.NANOSECONDS;
        long endMicros = clock3.nowNanos() / 1000L;
        // Event 8 is the start time minus the request's creation time. For example, created at
        // 1_000_000 µs and started at 1_250_000 µs logs 250_000. createdAtMicros must use the same
        // clock base as clock3.
        FormatUtil.logPlayerEvent(8, startMicros - playbackRequest.createdAtMicros, playerEventLog);
        // Event 14 is the build time in microseconds, covering refresh() and both constructors.
        FormatUtil.logPlayerEvent(14, endMicros - startMicros, playerEventLog);
        return abrController;
    }
}
