package unnamed;

import javax.inject.Provider;

/**
 * Joins javax.inject.Provider and jakarta.inject.Provider, so one object satisfies both interfaces.
 * It is also the ProviderReference that LicenseRequestBindingProvider reads.
 */
public interface InjectProvider<T> extends Provider<T>, jakarta.inject.Provider<T>, LinkedProvider<T>, ProvidedValue<T>, ProviderReference<T> {
}
