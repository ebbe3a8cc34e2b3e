/*
 * Hands out one PlayRadsFlags object, made when the class is constructed, through a shared static
 * instance.
 */
package googledata.experiments.mobile.gmscore.measurement.features;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

import unnamed.PlayRadsFlags;
import unnamed.PlayRadsFlagsBuilder;

public final class PlayRads implements Supplier<PlayRadsFlags> {
    public static final PlayRads INSTANCE = new PlayRads();

    public final Supplier<PlayRadsFlags> supplier;

    public PlayRads() {
        PlayRadsFlagsBuilder builder = new PlayRadsFlagsBuilder();
        // ofInstance returns this same builder object on every get, so all callers share one flags
        // object and none gets a fresh copy.
        supplier = Suppliers.ofInstance(builder);
    }

    @Override
    public final PlayRadsFlags get() {
        return supplier.get();
    }
}
