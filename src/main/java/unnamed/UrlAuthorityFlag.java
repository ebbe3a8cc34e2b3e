package unnamed;

import com.google.android.libraries.phenotype.client.stable.FilePhenotypeFlag;

import googledata.experiments.mobile.gmscore.measurement.features.ConfigFlags;

import java.util.List;

public final class UrlAuthorityFlag implements FlagValueSupplier {
    @Override
    public final Object getValue() {
        List<PhenotypeFlag> list = SharedFlags.flags;
        FlagCache90 store = ConfigFlags.a.b;
        Object existing = FlagCache90.cache.get(7);
        // Key 7. The value the flag resolves to is cast to String, so any other type throws
        // ClassCastException.
        return (String) ((FilePhenotypeFlag) (existing == null
                ? FlagCache90.flagCache.createStringFlag(7, "measurement.config.url_authority", "app-measurement.com") : existing)).ee(null);
    }
}
