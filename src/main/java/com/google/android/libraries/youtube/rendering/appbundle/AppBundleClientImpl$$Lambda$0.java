/*
 * Supplies the storage a bundle request should read from: the packaged resources by default, or
 * internal storage when the bundle state holds non-empty content whose version is not older than
 * the packaged metadata and the request does not prefer resources.
 */
package com.google.android.libraries.youtube.rendering.appbundle;

import com.google.common.base.Supplier;

import unnamed.BundleDescriptor;
import unnamed.BundleInfo;
import unnamed.BundleRequest;
import unnamed.BundleState;
import unnamed.InternalStorage;
import unnamed.ResourceStorage;
import unnamed.ResourcesMetadata;

public final class AppBundleClientImpl$$Lambda$0 implements Supplier {
    private final BundleRequest request;

    public AppBundleClientImpl$$Lambda$0(BundleRequest request) {
        this.request = request;
    }

    @Override
    public final Object get() {
        BundleRequest request = this.request;
        // Built first in every case, because its metadata version is needed for the comparison and
        // it is also the fallback result.
        ResourceStorage resources = new ResourceStorage(request.resources, request.packageName, request.bundleName, request.listener);
        BundleInfo info = ((BundleState) request.bundleState).bundleInfo;
        BundleDescriptor descriptor = info.descriptor;
        // Use internal storage only if it holds content at least as new as the packaged resources.
        if ((descriptor == null ? BundleDescriptor.DEFAULT_INSTANCE : descriptor).content.c() != 0) {
            BundleDescriptor current = ((BundleState) request.bundleState).bundleInfo.descriptor;
            // A null descriptor counts as the default instance. Example: a stored version of 5
            // against a packaged version of 4 gives internal storage, while a stored version of 3
            // gives the resources.
            if ((current == null ? BundleDescriptor.DEFAULT_INSTANCE : current).version >= ((ResourcesMetadata) resources.metadata.get()).version && !request.preferResources) {
                return new InternalStorage(request.bundleState, request.bundleName, request.listener);
            }
        }
        return resources;
    }
}
