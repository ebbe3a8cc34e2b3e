/*
 * Creates the DVR entry: createEntry fetches a DvrRecordingHandler from the held provider and
 * wraps it in DvrRecordingHandlerFactoryBinding. requireNonNull throws if the provider yields
 * null.
 */
package unnamed;

import java.util.Objects;

import javax.inject.Provider;

public final class DvrRecordingHandlerProviderFactory extends DvrRecordingHandlerModule {

    public final Provider handlerProvider;

    public DvrRecordingHandlerProviderFactory(final Provider handlerProvider) {
        // getClass throws NullPointerException here, so a null provider fails at construction.
        handlerProvider.getClass();
        this.handlerProvider = handlerProvider;
    }

    @Override
    public final StyleHolder createEntry() {
        final DvrRecordingHandler handler = Objects.requireNonNull((DvrRecordingHandler) handlerProvider.get());

        return new DvrRecordingHandlerFactoryBinding(handler);
    }
}
