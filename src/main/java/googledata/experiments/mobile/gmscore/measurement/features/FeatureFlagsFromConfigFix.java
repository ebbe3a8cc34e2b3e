package googledata.experiments.mobile.gmscore.measurement.features;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

import unnamed.FeatureFlagsFromConfigFixFlags;
import unnamed.FeatureFlagsFromConfigFixFlagsImpl;

/**
 * Supplier of FeatureFlagsFromConfigFixFlags. INSTANCE wraps a FeatureFlagsFromConfigFixFlagsImpl created during class initialization.
 * Custom suppliers also pass through Suppliers.memoize.
 */
public final class FeatureFlagsFromConfigFix implements Supplier {
   public final Supplier supplier;
   public static FeatureFlagsFromConfigFix INSTANCE;

   static {
      FeatureFlagsFromConfigFix.INSTANCE = new FeatureFlagsFromConfigFix(Suppliers.ofInstance(new FeatureFlagsFromConfigFixFlagsImpl()));
   }

   @Override
   public Object get() {
      // ClassCastException if the wrapped supplier returns something other than FeatureFlagsFromConfigFixFlags. A
      // null passes through.
      return (FeatureFlagsFromConfigFixFlags)this.supplier.get();
   }

   public FeatureFlagsFromConfigFix() {
      this.supplier = Suppliers.memoize(Suppliers.ofInstance(new FeatureFlagsFromConfigFixFlagsImpl()));
   }

   public FeatureFlagsFromConfigFix(Supplier supplier) {
      this.supplier = Suppliers.memoize(supplier);
   }
}
