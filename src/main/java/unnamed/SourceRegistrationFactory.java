/*
 * Each get() wraps the holder factory's providerSource in a new ProviderHolder3 and returns a new
 * SourceRegistration around it.
 */
package unnamed;

public final class SourceRegistrationFactory implements Provider2 {

    public final InjectProvider holderFactory;

    public SourceRegistrationFactory(InjectProvider holderFactory) {
        this.holderFactory = holderFactory;
    }

    @Override
    public final Object get() {
        // holderFactory must be a ProviderHolderFactory, else ClassCastException; a null
        // providerSource makes ProviderHolder3 throw.
        ProviderHolderFactory factory = (ProviderHolderFactory)this.holderFactory;
        InjectProvider providerFactory = factory.providerSource;
        ProviderHolder3 holder = new ProviderHolder3(providerFactory);
        return new SourceRegistration(holder);
    }
}
