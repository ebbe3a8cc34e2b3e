/*
 * Gives access to a ReportExperimentsFlags implementation through Supplier. A process-wide
 * INSTANCE holds one implementation object, wrapped once by Suppliers.ofInstance.
 */
package googledata.experiments.mobile.gmscore.measurement.features;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

import unnamed.ReportExperimentsFlags;
import unnamed.ReportExperimentsFlagsImpl;

public final class ReportExperiments implements Supplier {
    public static final ReportExperiments INSTANCE = new ReportExperiments();
    public final Supplier instanceSupplier;

    public ReportExperiments() {
        // Created eagerly, because ofInstance stores the given object directly instead of building
        // it lazily.
        ReportExperimentsFlagsImpl flags = new ReportExperimentsFlagsImpl();
        this.instanceSupplier = Suppliers.ofInstance(flags);
    }

    @Override
    public final Object get() {
        return (ReportExperimentsFlags) this.instanceSupplier.get();
    }
}
