/*
 * Holds a feature set reference as given, exposed through a public field.
 */
package unnamed;

import java.util.Set;

public final class FeatureSetHolder {
    public final Set features;

    public FeatureSetHolder(Set set) {
        this.features = set;
    }
}
