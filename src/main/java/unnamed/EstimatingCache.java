/*
 * BoundedCache whose entry weight comes from the supplied SizeEstimator, so maxSize bounds the
 * summed estimates rather than the entry count.
 */
package unnamed;

public final class EstimatingCache extends BoundedCache {
   final SizeEstimator estimator;

   public EstimatingCache(int maxSize, SizeEstimator estimator) {
      super(maxSize);
      this.estimator = estimator;
   }

   @Override
   protected final int weigh(Object key, Object value) {
      return this.estimator.sizeOf(key, value);
   }
}
