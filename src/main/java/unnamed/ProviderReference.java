package unnamed;

/**
 * A provider as LicenseRequestBindingProvider names it: the delegate it reads from a
 * DelegatingProvider, which that class declares as an InjectProvider.
 */
public interface ProviderReference<T> {
    T get();
}
