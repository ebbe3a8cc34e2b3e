/*
 * Pairs two PlaybackStats that share hasError. Type 0 is built from the queued video's request,
 * using its client name, the stream's ad id and elapsedMs. Type 1 is built from the given client
 * name, ad id and stat. The request's errorSink becomes logger, and the passed logger is kept as
 * parentLogger.
 */
package unnamed;

final class TrackEventPair
{
    public final PlaybackStats primaryStats;
    public final PlaybackStats secondaryStats;
    public final EventLogger logger;
    public final EventLogger parentLogger;

    public TrackEventPair(EventLogger logger, String clientName, String adId, long elapsedMs, long stat, QueuedVideo previous, boolean hasError)
    {
        this.parentLogger = logger;
        StreamPlaybackRequest request = previous.video;
        this.logger = request.errorSink;
        this.primaryStats = new PlaybackStats(elapsedMs, hasError, 0, request.clientName, request.streamingData.adId);
        this.secondaryStats = new PlaybackStats(stat, hasError, 1, clientName, adId);
    }
}
