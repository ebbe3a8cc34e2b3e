/*
 * Each get calls get on the delegate, which must be a FlagValuesProvider since it is cast, then
 * returns a new EmptyEnumMapSource.
 */
package unnamed;

public final class EmptyEnumMapProvider implements Provider2 {
    public final InjectProvider delegateProvider;

    public EmptyEnumMapProvider(InjectProvider delegateProvider) {
        this.delegateProvider = delegateProvider;
    }

    @Override
    public final Object get() {
        FlagValuesProvider RegistryQualifiersProviderProvider = (FlagValuesProvider) delegateProvider;
        RegistryQualifiersProviderProvider.get();
        return new EmptyEnumMapSource();
    }
}
