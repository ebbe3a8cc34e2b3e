package unnamed;

import javax.inject.Provider;

/**
 * Holds the injected provider of the Random that tokens and nonces are drawn from.
 */
public final class RandomHolder {
    public final Provider randomProvider;

    public RandomHolder(Provider randomProvider) {
        this.randomProvider = randomProvider;
    }
}
