/*
 * Wires the data-push handlers into the resource loader and returns null, so it is run for its
 * effects. It registers the missing-resource handler first, then the security verifier under the
 * key "datapush". Each scoped provider is initialized on first read and reused afterward, and the
 * loader is fetched from its holder again before each registration.
 */
package com.google.android.libraries.youtube.innertube.datapush.resourceloader;

import com.google.android.libraries.elements.interfaces.MissingResourceHandler;
import com.google.android.libraries.elements.interfaces.ResourceLoader;
import com.google.android.libraries.elements.interfaces.SecurityVerifier;
import com.google.common.base.Supplier;
import com.youtube.android.libraries.elements.StatusOr;

import unnamed.DataPushResourceLoader;
import unnamed.ScopedProvider;
import unnamed.ResourceLoaderHolder;

public final class DataPushResourceLoaderImplWithFutures$$ExternalSyntheticLambda1 implements Supplier {
    public final DataPushResourceLoader context;

    public DataPushResourceLoaderImplWithFutures$$ExternalSyntheticLambda1(DataPushResourceLoader context) {
        this.context = context;
    }

    @Override
    public final Object get() {
        DataPushResourceLoader context = this.context;
        ScopedProvider loaderProvider = (ScopedProvider) context.resourceLoader;
        Object o = loaderProvider.instance;
        Object uninitialized = ScopedProvider.UNINITIALIZED;
        ResourceLoader loader = ((ResourceLoaderHolder) (o == uninitialized ? loaderProvider.initialize() : o)).getResourceLoader();
        ScopedProvider handlerProvider = (ScopedProvider) context.missingResourceHandler;
        Object o2 = handlerProvider.instance;
        loader.registerMissingResourceHandler((MissingResourceHandler) (o2 == uninitialized ? handlerProvider.initialize() : o2));
        Object o3 = loaderProvider.instance;
        ResourceLoader loader2 = ((ResourceLoaderHolder) (o3 == uninitialized ? loaderProvider.initialize() : o3)).getResourceLoader();
        ScopedProvider verifierProvider = (ScopedProvider) context.securityVerifier;
        Object o4 = verifierProvider.instance;
        // StatusOr.fromValue wraps the verifier as a successful value before it is registered.
        loader2.registerVerifier("datapush", StatusOr.fromValue((SecurityVerifier) (o4 == uninitialized ? verifierProvider.initialize() : o4)));
        return null;
    }
}
