/*
 * Creates the spoiler-mode entry: createEntry fetches a SpoilerModeHandler from the held provider
 * and wraps it in SpoilerModeHandlerFactoryBinding. requireNonNull throws if the provider yields
 * null.
 */
package unnamed;

import java.util.Objects;

import javax.inject.Provider;

public final class SpoilerModeHandlerProviderFactory extends SpoilerModeHandlerModule {

    public final Provider handlerProvider;

    public SpoilerModeHandlerProviderFactory(final Provider handlerProvider) {
        // getClass throws NullPointerException here, so a null provider fails at construction.
        handlerProvider.getClass();
        this.handlerProvider = handlerProvider;
    }

    @Override
    public final StyleHolder createEntry() {
        final SpoilerModeHandler handler = Objects.requireNonNull((SpoilerModeHandler) handlerProvider.get());

        return new SpoilerModeHandlerFactoryBinding(handler);
    }
}
