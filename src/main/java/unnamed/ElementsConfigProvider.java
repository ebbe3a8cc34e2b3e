/*
 * Builds a new services object on every get(), with layout direction mode 1 and initialized flags
 * 15.
 */
package unnamed;

import javax.inject.Provider;

public final class ElementsConfigProvider implements Provider
{
    @Override
    public final Object get()
    {
        BindingContext bindingContext = BindingContext.DEFAULT;
        LocalElementsServicesBuilder builder = new LocalElementsServicesBuilder();
        builder.layoutDirectionMode = 1;
        builder.initializedFlags = 15;
        return builder.build();
    }
}
