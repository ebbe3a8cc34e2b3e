package unnamed;

/**
 * A PlaybackContext that also exposes the stats cache used to resolve timings.
 */
public interface EventSession extends PlaybackContext {
   StatsCache getStatsCache();

   /** The id of the video the session is playing now. */
   String currentVideoId();
}
