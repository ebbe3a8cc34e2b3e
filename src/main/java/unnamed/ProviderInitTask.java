/*
 * Warm-up work for ServiceProvider2, run on its executor. It seeds the PayloadCipher from a new
 * SecureRandom unless the cipher is already initialized, then calls prepare on the store options.
 * WarmUpFunction replaces the null result with the provider itself.
 */
package unnamed;

import java.security.SecureRandom;
import java.util.concurrent.Callable;

public final class ProviderInitTask implements Callable {
    public final ServiceProvider2 provider;

    public ProviderInitTask(ServiceProvider2 provider) {
        this.provider = provider;
    }

    @Override
    public final Object call() {
        ServiceProvider2 provider_ = this.provider;
        PayloadCipher cipher_ = (PayloadCipher) provider_.seedProvider.get();
        if (!cipher_.isInitialized()) {
            SecureRandom secureRandom_ = new SecureRandom();
            cipher_.init(secureRandom_);
        }
        Options4 options_ = (Options4) provider_.storeProvider.get();
        options_.prepare();

        return null;
    }
}
