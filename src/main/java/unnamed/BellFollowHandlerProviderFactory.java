/*
 * Creates the bell-follow entry: createEntry fetches a BellFollowHandler from the held provider
 * and wraps it in BellFollowHandlerFactoryBinding. requireNonNull throws if the provider yields
 * null.
 */
package unnamed;

import java.util.Objects;

import javax.inject.Provider;

public final class BellFollowHandlerProviderFactory extends BellFollowHandlerModule {

    public final Provider handlerProvider;

    public BellFollowHandlerProviderFactory(final Provider handlerProvider) {
        // getClass throws NullPointerException here, so a null provider fails at construction.
        handlerProvider.getClass();
        this.handlerProvider = handlerProvider;
    }

    @Override
    public final StyleHolder createEntry() {
        final BellFollowHandler handler = Objects.requireNonNull((BellFollowHandler) handlerProvider.get());

        return new BellFollowHandlerFactoryBinding(handler);
    }
}
