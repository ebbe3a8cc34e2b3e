package googledata.experiments.mobile.gmscore.measurement.features;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers$SupplierOfInstance;

import unnamed.ReportExperimentsFlags;
import unnamed.ReportExperimentsFlagsImpl;

public final class ReportExperiments implements Supplier {
    public static final ReportExperiments INSTANCE = new ReportExperiments();
    public final Supplier instanceSupplier;

    public ReportExperiments() {
        ReportExperimentsFlagsImpl flags = new ReportExperimentsFlagsImpl();
        this.instanceSupplier = new Suppliers$SupplierOfInstance(flags);
    }

    @Override
    public final Object get() {
        // Both casts rely on the constructor, which always stores a SupplierOfInstance holding the
        // flags object built there.
        return (ReportExperimentsFlags) ((Suppliers$SupplierOfInstance) this.instanceSupplier).instance;
    }
}
