package unnamed;

import com.google.common.collect.ImmutableSet;

/**
 * The options of a flag package's configuration: the function that resolves the package name
 * from a context, two switches whose meaning the callers do not show, and the set of names the
 * package lists (empty for packages that list none).
 */
public final class ConfigurationOptions {
    public final ConfigTransform transform;
    public final boolean firstOption;
    public final boolean secondOption;
    public final ImmutableSet names;

    public ConfigurationOptions(ConfigTransform transform, boolean firstOption, boolean secondOption, ImmutableSet names) {
        this.transform = transform;
        this.firstOption = firstOption;
        this.secondOption = secondOption;
        this.names = names;
    }
}
