/*
 * Returns true with the given probability on each call: 0 or less never, 1 or more always, 0.25
 * about one call in four.
 */
package unnamed;

import java.util.function.BooleanSupplier;

public final class ProbabilitySupplier implements BooleanSupplier {
    public final double probability;

    public ProbabilitySupplier(double probability) {
        this.probability = probability;
    }

    @Override
    public final boolean getAsBoolean() {
        return Math.random() < probability;
    }
}
