package unnamed;

import j$.util.DesugarCollections;
import j$.util.Optional;

/**
 * Returns the profile store in an Optional, or empty when MULTI_PROFILE is not among the listed
 * features.
 */
public final class MultiProfileSupplier implements Provider2 {
    @Override
    public final Object get() {
        ApiFeatureDescriptor defaultFeature = WebViewFeatureSupport.DEFAULT_FEATURE;
        if (WebViewFeatureSupport.isSupported("MULTI_PROFILE", DesugarCollections.unmodifiableSet(ConditionalFeatures.FEATURES))) {
            if (!WebViewFeatureSupport.MULTI_PROFILE.isSupportedByWebView()) {
                // A listed feature that the installed WebView lacks throws instead of returning
                // empty.
                throw new UnsupportedOperationException("This method is not supported by the current version of the framework and the current WebView APK");
            }
            // Created on the first call and reused afterwards.
            if (ProfileStoreAdapter.instance == null) {
                ProfileStoreAdapter.instance = new ProfileStoreAdapter(WebViewGlue.provider.getProfileStore());
            }
            return Optional.of(ProfileStoreAdapter.instance);
        }
        return Optional.empty();
    }
}
