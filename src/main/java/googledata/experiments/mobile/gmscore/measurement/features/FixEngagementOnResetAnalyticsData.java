/*
 * Keeps a single FixEngagementOnResetAnalyticsDataFlagsImpl behind Suppliers.ofInstance; each
 * get() returns that same object, typed as FixEngagementOnResetAnalyticsDataFlags.
 */
package googledata.experiments.mobile.gmscore.measurement.features;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

import unnamed.FixEngagementOnResetAnalyticsDataFlags;
import unnamed.FixEngagementOnResetAnalyticsDataFlagsImpl;

public final class FixEngagementOnResetAnalyticsData implements Supplier {
    public static final FixEngagementOnResetAnalyticsData INSTANCE = new FixEngagementOnResetAnalyticsData();
    public final Supplier supplier;

    public FixEngagementOnResetAnalyticsData() {
        FixEngagementOnResetAnalyticsDataFlagsImpl feature = new FixEngagementOnResetAnalyticsDataFlagsImpl();
        this.supplier = Suppliers.ofInstance(feature);
    }

    @Override
    public final Object get() {
        // The cast can throw ClassCastException at run time, but the declared return type stays
        // Object.
        return (FixEngagementOnResetAnalyticsDataFlags) this.supplier.get();
    }
}
