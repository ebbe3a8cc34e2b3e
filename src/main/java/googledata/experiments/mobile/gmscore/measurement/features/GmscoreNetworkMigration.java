/*
 * Publishes a single NetworkMigrationValuesImpl through the static instance; the constructor fixes
 * it in a Guava supplier and get delegates to it.
 */
package googledata.experiments.mobile.gmscore.measurement.features;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

import unnamed.NetworkMigrationValues;
import unnamed.NetworkMigrationValuesImpl;

public final class GmscoreNetworkMigration implements Supplier<NetworkMigrationValues> {
    public final Supplier<NetworkMigrationValues> supplier;

    public GmscoreNetworkMigration() {
        NetworkMigrationValuesImpl hack = new NetworkMigrationValuesImpl();
        this.supplier = Suppliers.ofInstance(hack);
    }

    @Override
    public final NetworkMigrationValues get() {
        return this.supplier.get();
    }

    static {
        // Runs once when the class initializes, so instance is set before any outside code can
        // read it.
        instance = new GmscoreNetworkMigration();
    }

    public static final GmscoreNetworkMigration instance;
}
