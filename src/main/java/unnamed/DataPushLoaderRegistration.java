/*
 * Hooks a DataPush store into a resource loader passed in as the input. It registers the store's
 * missing-resource handler, then a verifier under the "datapush" key, and returns null. The
 * verifier is built inline from the two dependency providers of the store's verifier provider, not
 * through that provider's get().
 */
package unnamed;

import com.google.android.libraries.elements.interfaces.MissingResourceHandler;
import com.google.android.libraries.elements.interfaces.ResourceLoader;
import com.youtube.android.libraries.elements.StatusOr;

public final class DataPushLoaderRegistration implements ValueFunction {
    public final DataPushResourceStoreImpl store;

    public DataPushLoaderRegistration(DataPushResourceStoreImpl dataPushResourceStoreImpl) {
        this.store = dataPushResourceStoreImpl;
    }

    @Override
    public final Object apply(Object obj) {
        ResourceLoader resourceLoader = (ResourceLoader) obj;
        DataPushResourceStoreImpl dataPushResourceStoreImpl = this.store;
        resourceLoader.registerMissingResourceHandler((MissingResourceHandler) dataPushResourceStoreImpl.handlerProvider.get());
        // The store's verifierProvider is cast to DataPushVerifierProvider so its store and flags
        // providers can be read directly.
        DataPushVerifierProvider verifierProvider = (DataPushVerifierProvider) dataPushResourceStoreImpl.verifierProvider;
        InjectProvider delegate = ((DelegatingProvider) verifierProvider.storeProvider).delegate;
        // Fails with IllegalStateException if the delegated store provider is unbound; by then the
        // missing-resource handler has already been registered.
        if (delegate == null) {
            throw new IllegalStateException();
        }
        DataPushResourceStore resourceStore = (DataPushResourceStore) delegate.get();
        ExperimentFlags flags = (ExperimentFlags) ((ExperimentFlagsFactory) verifierProvider.flagsProvider).get();
        // The verifier is wrapped in a successful StatusOr, so this registration never passes an
        // error value.
        resourceLoader.registerVerifier("datapush", StatusOr.fromValue(new DataPushResourceVerifier(resourceStore, flags)));
        return null;
    }
}
