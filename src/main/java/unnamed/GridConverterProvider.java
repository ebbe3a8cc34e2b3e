package unnamed;

import javax.inject.Provider;

/**
 * get always returns the one GridItemConverter2 passed in, so every lookup shares that instance.
 */
public final class GridConverterProvider implements Provider {
    public final GridItemConverter2 converter;

    public GridConverterProvider(GridItemConverter2 converter) {
        this.converter = converter;
    }

    @Override
    public final Object get() {
        return converter;
    }
}
