package googledata.experiments.mobile.gmscore.measurement.features;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers$SupplierOfInstance;

import unnamed.FixEngagementOnResetAnalyticsDataFlags;
import unnamed.FixEngagementOnResetAnalyticsDataFlagsImpl;

/**
 * Supplies one flags object built at construction; get() hands back that object unchanged on every
 * call.
 */
public final class FixEngagementOnResetAnalyticsData implements Supplier {
    public static final FixEngagementOnResetAnalyticsData INSTANCE = new FixEngagementOnResetAnalyticsData();
    public final Supplier supplier;

    public FixEngagementOnResetAnalyticsData() {
        FixEngagementOnResetAnalyticsDataFlagsImpl feature = new FixEngagementOnResetAnalyticsDataFlagsImpl();
        this.supplier = new Suppliers$SupplierOfInstance(feature);
    }

    @Override
    public final Object get() {
        // Casting the supplier means it must remain a SupplierOfInstance, or this throws.
        return (FixEngagementOnResetAnalyticsDataFlags) ((Suppliers$SupplierOfInstance) this.supplier).instance;
    }
}
