package unnamed;

import com.google.android.libraries.phenotype.client.stable.FilePhenotypeFlag;

import googledata.experiments.mobile.gmscore.measurement.features.ConfigFlags;

import java.util.List;

public final class UrlAuthorityFlag implements FlagValueSupplier {
    @Override
    public final Object getValue() {
        List<PhenotypeFlag> list = SharedFlags.flags;
        ConfigFlagStore store = ConfigFlags.a.b;
        Object existing = ConfigFlagStore.flags.get(7);
        // Key 7. The result of the flag's get() is cast to String, so any other type throws
        // ClassCastException.
        return (String) ((FilePhenotypeFlag) (existing == null
                ? ConfigFlagStore.factory.createStringFlag(7, "measurement.config.url_authority", "app-measurement.com") : existing)).get();
    }
}
