// Stand-in for the flag configuration of the performance library's generated experiment-flag
// package: the package name its device flags are read under (the name the tree's
// ProcessStablePhenotypeFlag uses for this library) and a configuration listing no names.
package unnamed;

import com.google.common.collect.ImmutableSet;

public final class PrimesFlagConfig {
    public static final String PACKAGE_NAME = "com.google.android.libraries.performance.primes";
    public static final FlagConfig flagConfig;

    static {
        // The library's flags live under one fixed package name, whatever the context.
        ConfigTransform transform = input -> PACKAGE_NAME;
        FlagConfiguration configuration = new FlagConfiguration(new ConfigurationOptions(transform, false, false, ImmutableSet.of()));
        flagConfig = new FlagConfig(PACKAGE_NAME, configuration);
    }

    private PrimesFlagConfig() {
    }
}
