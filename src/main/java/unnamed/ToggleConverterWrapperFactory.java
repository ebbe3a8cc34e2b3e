package unnamed;

import java.util.Objects;

import javax.inject.Provider;

public final class ToggleConverterWrapperFactory extends ToggleConverterWrapperBase {

    public final Provider converterProvider;

    public ToggleConverterWrapperFactory(Provider converterProvider) {
        // A null provider throws NullPointerException here at construction rather than later in
        // createEntry().
        converterProvider.getClass();
        this.converterProvider = converterProvider;
    }

    @Override
    public final StyleHolder createEntry() {
        Provider converter = converterProvider;
        // A null converter from the provider throws NullPointerException, and each call creates a
        // new wrapper.
        return new ToggleConverterWrapper(Objects.requireNonNull((ToggleConverter2) converter.get()));
    }
}
