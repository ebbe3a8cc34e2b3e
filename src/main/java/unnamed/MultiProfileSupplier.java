package unnamed;

import androidx.webkit.ProfileStore;
import androidx.webkit.WebViewFeature;

import j$.util.Optional;

/**
 * Returns the profile store in an Optional, or empty when the MULTI_PROFILE feature is not
 * supported.
 */
public final class MultiProfileSupplier implements Provider2 {
    @Override
    public final Object get() {
        if (WebViewFeature.isFeatureSupported(WebViewFeature.MULTI_PROFILE)) {
            // ProfileStore.getInstance creates the store on the first call and reuses it
            // afterwards; it throws UnsupportedOperationException when the installed WebView
            // lacks the feature.
            return Optional.of(ProfileStore.getInstance());
        }
        return Optional.empty();
    }
}
