package unnamed;

import javax.inject.Provider;

final class ProviderPair {
    public ProviderPair(Provider firstInstance, Provider secondInstance) {
        // Only rejects null providers. Neither provider is stored or called.
        firstInstance.getClass();
        secondInstance.getClass();
    }
}
