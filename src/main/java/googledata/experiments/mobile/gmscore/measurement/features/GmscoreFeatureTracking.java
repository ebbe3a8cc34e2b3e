/*
 * Serves a GmscoreFeatureTrackingFlags object through Guava's Supplier, with one
 * GmscoreFeatureTrackingFlagsImpl built in the constructor and fixed by Suppliers.ofInstance so
 * that every get() returns it.
 */
package googledata.experiments.mobile.gmscore.measurement.features;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

import unnamed.GmscoreFeatureTrackingFlags;
import unnamed.GmscoreFeatureTrackingFlagsImpl;

public final class GmscoreFeatureTracking implements Supplier {
    public static final GmscoreFeatureTracking INSTANCE = new GmscoreFeatureTracking();
    public final Supplier supplier;

    public GmscoreFeatureTracking() {
        GmscoreFeatureTrackingFlagsImpl feature = new GmscoreFeatureTrackingFlagsImpl();
        this.supplier = Suppliers.ofInstance(feature);
    }

    @Override
    public final Object get() {
        return (GmscoreFeatureTrackingFlags) this.supplier.get();
    }
}
