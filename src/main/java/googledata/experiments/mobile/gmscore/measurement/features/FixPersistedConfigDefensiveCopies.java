/*
 * Wraps one PersistedConfigValuesImpl in a Guava Supplier and publishes it as the static instance,
 * built at class initialization, so every get returns that same object.
 */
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
        // ofInstance gives back this exact object on each get; no new value is created per call.
        this.supplier = Suppliers.ofInstance(hack);
    }

    @Override
    public final PersistedConfigValues get() {
        return this.supplier.get();
    }

    static {
        instance = new FixPersistedConfigDefensiveCopies();
    }

    public static final FixPersistedConfigDefensiveCopies instance;
}
