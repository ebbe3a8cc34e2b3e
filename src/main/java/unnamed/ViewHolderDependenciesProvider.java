/*
 * Provider2 that returns a new ViewHolderDependencies around both sources on each get; a null
 * first source fails at that get, not in this constructor.
 */
package unnamed;

public final class ViewHolderDependenciesProvider implements Provider2 {
    public final InjectProvider provider;
    public final InjectProvider provider2;

    public ViewHolderDependenciesProvider(InjectProvider provider,
                                          InjectProvider provider2) {
        this.provider = provider;
        this.provider2 = provider2;
    }

    @Override
    public final Object get() {
        return new ViewHolderDependencies(provider, provider2);
    }

}
