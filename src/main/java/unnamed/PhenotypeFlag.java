/*
 * Resolves a flag value, falling back to a default. The main thread reads a per-flag cache, and
 * worker-thread reads refresh it. Main-thread reads return that cache or the default.
 * Worker-thread reads first run every supplier in SharedFlags.flags into the cache, then return
 * their own supplier's value.
 */
package unnamed;

import android.os.Looper;

import java.util.List;

/** This class represents a phenotype flag. */
public final class PhenotypeFlag {
    public final String name;

    /**
     * This is returned whenever ConfigHolder14.config is null, the main-thread cache is empty, or
     * the supplier throws.
     */
    private final Object defaultValue;
    public volatile Object cachedValue = null;
    private final FlagValueSupplier supplier;
    /**
     * Written only by worker-thread resolve calls. It is volatile so a main-thread read sees the
     * latest refresh. It is set to null when a supplier throws IllegalStateException.
     */
    private volatile Object mainThreadCache = null;

    public PhenotypeFlag(String name, Object defaultValue, FlagValueSupplier supplier) {
        this.name = name;
        this.defaultValue = defaultValue;
        this.supplier = supplier;
    }

    /**
     * A non-null obj is returned unchanged, so the supplier and the cache are consulted only for
     * null.
     */
    public final Object resolve(Object obj) {
        if (obj == null) {
            if (ConfigHolder14.config != null) {
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    obj = this.mainThreadCache;
                    if (obj != null) {
                        return obj;
                    }
                } else {
                    // Refresh the values that reads on the main thread fall back to.
                    try {
                        // A SecurityException from any supplier ends the loop early, which leaves
                        // the later flags' caches unrefreshed.
                        for (PhenotypeFlag flag : (List<PhenotypeFlag>) SharedFlags.flags) {
                            Object obj2;
                            if (Looper.myLooper() == Looper.getMainLooper()) {
                                throw new IllegalStateException("Refreshing flag cache must be done on a worker thread.");
                            }
                            obj2 = null;
                            try {
                                FlagValueSupplier flagSupplier = flag.supplier;
                                if (flagSupplier != null) {
                                    obj2 = flagSupplier.getValue();
                                }
                            } catch (IllegalStateException e) {
                            }
                            flag.mainThreadCache = obj2;
                        }
                    } catch (SecurityException e2) {
                    }
                    // This calls the supplier again, so its value is fetched twice on each
                    // worker-thread read.
                    if (this.supplier != null) {
                        try {
                            return this.supplier.getValue();
                        } catch (SecurityException e) {

                        } catch (IllegalStateException e2) {

                        }
                    }
                    boolean bool = ConfigHolder14.config.enabled;
                    return this.defaultValue;
                }
            }
            return this.defaultValue;
        }
        return obj;
    }
}
