package googledata.experiments.mobile.gmscore.measurement.features;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

import unnamed.FeatureFlags;
import unnamed.FeatureFlagsImpl;

/**
 * Supplier of FeatureFlags. INSTANCE wraps a FeatureFlagsImpl created during class initialization.
 * Custom suppliers also pass through Suppliers.memoize.
 */
public final class FeatureFlagsFromConfigFix implements Supplier {
   public final Supplier supplier;
   public static FeatureFlagsFromConfigFix INSTANCE;

   static {
      FeatureFlagsFromConfigFix.INSTANCE = new FeatureFlagsFromConfigFix(Suppliers.ofInstance(new FeatureFlagsImpl()));
   }

   @Override
   public Object get() {
      // ClassCastException if the wrapped supplier returns something other than FeatureFlags. A
      // null passes through.
      return (FeatureFlags)this.supplier.get();
   }

   public FeatureFlagsFromConfigFix() {
      this.supplier = Suppliers.memoize(Suppliers.ofInstance(new FeatureFlagsImpl()));
   }

   public FeatureFlagsFromConfigFix(Supplier supplier) {
      this.supplier = Suppliers.memoize(supplier);
   }
}
