package unnamed;

/**
 * An AdInfo that also exposes the stats cache used to resolve timings.
 */
public interface EventSession extends AdInfo {
   StatsCache getStatsCache();
}
