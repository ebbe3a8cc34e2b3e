package unnamed;

import com.google.android.libraries.elements.interfaces.ResourceLoader;

/**
 * Gives the elements resource loader that DataPushResourceLoaderImplWithFutures registers its
 * missing-resource handler and the "datapush" verifier on.
 */
public interface ResourceLoaderHolder {
    ResourceLoader getResourceLoader();
}
