package unnamed;

import javax.inject.Provider;

/**
 * get always returns the one GridConverter passed in, so every lookup shares that instance.
 */
public final class GridConverterProvider implements Provider {
    public final GridConverter converter;

    public GridConverterProvider(GridConverter converter) {
        this.converter = converter;
    }

    @Override
    public final Object get() {
        return converter;
    }
}
