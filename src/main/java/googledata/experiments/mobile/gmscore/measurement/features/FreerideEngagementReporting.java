package googledata.experiments.mobile.gmscore.measurement.features;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

import unnamed.EngagementReportingFlags;
import unnamed.EngagementReportingFlagsImpl;

/**
 * Supplier of EngagementReportingFlags. INSTANCE is built from a fresh
 * EngagementReportingFlagsImpl when the class loads. Every supplier, given or default, is wrapped
 * by Suppliers.memoize.
 */
public final class FreerideEngagementReporting implements Supplier {
   public final Supplier supplier;
   public static FreerideEngagementReporting INSTANCE;

   static {
      FreerideEngagementReporting.INSTANCE = new FreerideEngagementReporting(Suppliers.ofInstance(new EngagementReportingFlagsImpl()));
   }

   @Override
   public Object get() {
      // Throws ClassCastException if the supplier returns a non-EngagementReportingFlags value.
      return (EngagementReportingFlags)this.supplier.get();
   }

   public FreerideEngagementReporting() {
      this.supplier = Suppliers.memoize(Suppliers.ofInstance(new EngagementReportingFlagsImpl()));
   }

   public FreerideEngagementReporting(Supplier supplier) {
      this.supplier = Suppliers.memoize(supplier);
   }
}
