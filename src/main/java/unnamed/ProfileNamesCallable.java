/*
 * Fetches every profile name from the store, returning null when the store Optional is empty; that
 * null makes ProfileDiffFunction end the chain at once.
 */
package unnamed;

import androidx.webkit.ProfileStore;
import androidx.webkit.WebViewFeature;

import dagger.Lazy;

import j$.util.Optional;

import java.util.List;
import java.util.concurrent.Callable;

public final class ProfileNamesCallable implements Callable {
  
  public final ProfileStoreManager manager;

  public ProfileNamesCallable(ProfileStoreManager manager) {
    this.manager = manager;
  }

  @Override
  public final Object call() {
    ProfileStoreManager mgr = this.manager;
    Lazy storeSupplier = mgr.storeSupplier;
    Optional storeOpt = (Optional) storeSupplier.get();
    
    List profileNames = null;
    if (storeOpt.isPresent()) {
      Optional storeOpt2 = (Optional) storeSupplier.get();
      ProfileStore store = (ProfileStore) storeOpt2.get();
      if (!WebViewFeature.isFeatureSupported(WebViewFeature.MULTI_PROFILE)) {
        // The exception is thrown inside the submitted task, so the fetch future fails and
        // Futures.transformAsync fails the chain without calling ProfileDiffFunction.
        throw new UnsupportedOperationException(
            "This method is not supported by the current version of the framework and the current WebView APK");
      }
      profileNames = store.getAllProfileNames();
    }
    return profileNames;
  }
}
