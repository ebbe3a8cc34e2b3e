package googledata.experiments.mobile.gmscore.measurement.features;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

import unnamed.PersistedConfigValues;
import unnamed.PersistedConfigValuesImpl;

@SuppressWarnings("unchecked")
public final class FixPersistedConfigDefensiveCopies implements Supplier<PersistedConfigValues> {
    public final Supplier<PersistedConfigValues> supplier;

    public FixPersistedConfigDefensiveCopies() {
        PersistedConfigValuesImpl hack = new PersistedConfigValuesImpl();
        this.supplier = new Suppliers.SupplierOfInstance(hack);
    }

    @Override
    public final PersistedConfigValues get() {
        // The cast holds only because the constructor always stores a SupplierOfInstance; reading
        // its instance field returns the one Impl built there on every call.
        return ((Suppliers.SupplierOfInstance<PersistedConfigValues>) this.supplier).instance;
    }

    static {
        instance = new FixPersistedConfigDefensiveCopies();
    }

    public static final FixPersistedConfigDefensiveCopies instance;
}
