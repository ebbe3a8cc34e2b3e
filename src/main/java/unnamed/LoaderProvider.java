/*
 * Supplies a new ChainedFutureLoader on each get call, always over the same loader source and
 * executor provider; note its constructor takes these two in the opposite order to
 * ChainedFutureLoader's.
 */
package unnamed;

import javax.inject.Provider;

public final class LoaderProvider implements Provider {
    public final Provider executorProvider;
    public final ObservableConfigSource loaderSource;

    public LoaderProvider(Provider executorProvider, ObservableConfigSource loaderSource) {
        this.executorProvider = executorProvider;
        this.loaderSource = loaderSource;
    }

    @Override
    public final Object get() {
        return new ChainedFutureLoader(loaderSource, executorProvider);
    }
}
