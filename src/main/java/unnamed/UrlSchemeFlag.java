/*
 * Returns the string flag "measurement.config.url_scheme" from FlagCache90 slot 8, created with
 * default "https" when the slot holds null; ee(null) supplies the value on every call.
 */
package unnamed;

import com.google.android.libraries.phenotype.client.stable.FilePhenotypeFlag;

import googledata.experiments.mobile.gmscore.measurement.features.ConfigFlags;

import java.util.List;

public final class UrlSchemeFlag implements FlagValueSupplier {

    @Override
    public final Object getValue() {
        List list = SharedFlags.flags;
        FlagCache90 store = ConfigFlags.a.b;
        Object cached = FlagCache90.cache.get(8);
        return (String) ((FilePhenotypeFlag) (cached == null
                ? FlagCache90.flagCache.createStringFlag(8, "measurement.config.url_scheme", "https") : cached)).ee(null);
    }
}
