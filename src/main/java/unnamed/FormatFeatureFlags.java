package unnamed;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;
import com.google.common.collect.ImmutableMap;

import java.util.Set;

/**
 * The config and flags HdrFormatController decides format checks with. It reads the client config
 * from configHolder and the experiment flags from flagValues, and gets a primary and a secondary
 * format-check result for the player config's query params, flag set and experiment map: either
 * computed on the spot (computePrimaryResult/computeSecondaryResult) or, when an experiment flag asks
 * for it, after storing the three inputs here, from the cached suppliers.
 * The rules that decide the two results appear nowhere in the tree, so both read false (the default
 * of their type), as an unknown flag does.
 */
public class FormatFeatureFlags {
    public final LoadingConfigSource configHolder;
    public final FlagValues flagValues;

    /** The inputs of the cached results, stored by the caller before it reads a cached result. */
    public Set queryParams;
    public Set flagSet;
    public ImmutableMap experimentMap;

    /** The primary result, computed from the stored inputs on first get() and kept. */
    public final Supplier cachedPrimaryResult =
            Suppliers.memoize(() -> computePrimaryResult(queryParams, flagSet, experimentMap));
    /** The secondary result, computed from the stored inputs on first get() and kept. */
    public final Supplier cachedSecondaryResult =
            Suppliers.memoize(() -> computeSecondaryResult(queryParams, flagSet, experimentMap));

    public FormatFeatureFlags(LoadingConfigSource configHolder, FlagValues flagValues) {
        this.configHolder = configHolder;
        this.flagValues = flagValues;
    }

    /** The primary format-check result; its rule appears nowhere in the tree, so false. */
    public boolean computePrimaryResult(Set queryParams, Set flagSet, ImmutableMap experimentMap) {
        return false;
    }

    /** The secondary format-check result; its rule appears nowhere in the tree, so false. */
    public boolean computeSecondaryResult(Set queryParams, Set flagSet, ImmutableMap experimentMap) {
        return false;
    }
}
