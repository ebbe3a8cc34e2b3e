/*
 * Exposes an UpdateWithAnalyticsFixFlags implementation through Supplier. The constructor stores
 * one implementation in a fixed-instance supplier, and the shared INSTANCE reuses it for every
 * caller.
 */
package googledata.experiments.mobile.gmscore.measurement.features;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

import unnamed.UpdateWithAnalyticsFixFlags;
import unnamed.UpdateWithAnalyticsFixFlagsImpl;

public final class UpdateWithAnalyticsFix implements Supplier {
    public static final UpdateWithAnalyticsFix INSTANCE = new UpdateWithAnalyticsFix();
    public final Supplier instanceSupplier;

    public UpdateWithAnalyticsFix() {
        UpdateWithAnalyticsFixFlagsImpl flags = new UpdateWithAnalyticsFixFlagsImpl();
        this.instanceSupplier = Suppliers.ofInstance(flags);
    }

    @Override
    public final Object get() {
        // Each call returns the object stored at construction; nothing is re-created or re-read
        // here.
        return (UpdateWithAnalyticsFixFlags) this.instanceSupplier.get();
    }
}
