package unnamed;

import androidx.media3.exoplayer.upstream.SlidingPercentile;

/**
 * media3's SlidingPercentile (weighted samples in a window bounded by total weight, read at a percentile)
 * under the name the bandwidth estimators extend.
 */
public class WeightedPercentile extends SlidingPercentile {
  public WeightedPercentile(final int maxWeight) {
    super(maxWeight);
  }
}
