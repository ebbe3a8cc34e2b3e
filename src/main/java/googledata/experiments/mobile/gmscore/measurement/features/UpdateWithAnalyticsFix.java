package googledata.experiments.mobile.gmscore.measurement.features;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers$SupplierOfInstance;

import unnamed.UpdateWithAnalyticsFixFlags;
import unnamed.UpdateWithAnalyticsFixFlagsImpl;

public final class UpdateWithAnalyticsFix implements Supplier {
    public static final UpdateWithAnalyticsFix INSTANCE = new UpdateWithAnalyticsFix();
    public final Supplier instanceSupplier;

    public UpdateWithAnalyticsFix() {
        UpdateWithAnalyticsFixFlagsImpl flags = new UpdateWithAnalyticsFixFlagsImpl();
        this.instanceSupplier = new Suppliers$SupplierOfInstance(flags);
    }

    @Override
    public final Object get() {
        // This works only while the constructor stores a SupplierOfInstance; assigning another
        // Supplier type breaks the cast.
        return (UpdateWithAnalyticsFixFlags) ((Suppliers$SupplierOfInstance) this.instanceSupplier).instance;
    }
}
