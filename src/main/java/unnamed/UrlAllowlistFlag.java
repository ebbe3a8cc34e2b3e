/*
 * Returns the string flag "45811201" from FlagCache90 slot 47, creating it with a comma-separated
 * default of package-style names when the slot holds null.
 */
package unnamed;

import com.google.android.libraries.phenotype.client.stable.FilePhenotypeFlag;

import googledata.experiments.mobile.gmscore.measurement.features.ConfigFlags;

import java.util.List;

public final class UrlAllowlistFlag implements FlagValueSupplier {

    @Override
    public final Object getValue() {
        List list = SharedFlags.flags;
        FlagCache90 store = ConfigFlags.a.b;
        Object cached = FlagCache90.cache.get(47);
        // No version check is made here: ee(null) supplies the value on every call, and the cast
        // throws ClassCastException on a non-String.
        return (String) ((FilePhenotypeFlag) (cached == null
                ? FlagCache90.flagCache.createStringFlag(47, "45811201",
                "com.example.fashionshop,com.example.outletstore,com.example.bankingclient,com.measurement.testapp,com.example.furniturestore,com.example.travelsearch,com.example.drugstore")
                : cached)).ee(null);
    }
}
