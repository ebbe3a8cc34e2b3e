/*
 * Deletes one named profile from the store. Only when that deletion throws IllegalStateException
 * and deleteData is set does it try to clear the profile's browsing data instead. It returns null
 * on every path, so the future's value says nothing about the outcome, and failures show only as
 * logcat lines. ProfileStoreManager.deleteProfile submits it only after checking that the store
 * Optional is present and the name is non-empty.
 */
package unnamed;

import android.util.Log;

import j$.util.Optional;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.util.concurrent.Callable;

import org.chromium.support_lib_boundary.ProfileBoundaryInterface;

public final class ProfileDeleteCallable implements Callable {
  
  public final ProfileStoreManager manager;
  public final String profileName;
  public final boolean deleteData;

  public ProfileDeleteCallable(ProfileStoreManager manager, String profileName, boolean deleteData) {
    this.manager = manager;
    this.profileName = profileName;
    this.deleteData = deleteData;
  }

  @Override
  public final Object call() {
    ProfileStoreManager mgr = this.manager;
    Optional storeOpt = (Optional) mgr.storeSupplier.get();
    // get() relies on that presence check; on an empty Optional it would throw
    // NoSuchElementException.
    WebViewProfileStore store = (WebViewProfileStore) storeOpt.get();
    String name = this.profileName;
    
    // Delete the profile
    try {
      if (!WebViewFeatures.PROFILE_API.isSupported()) {
        throw new UnsupportedOperationException(
            "This method is not supported by the current version of the framework and the current WebView APK");
      }
      boolean deleted = store.boundary.deleteProfile(name);
      
      // A false result is logged and nothing else happens; no data is cleared on this path.
      if (!deleted) {
        Log.e("ProfileStoreManager", "Failed to delete profile", null);
        return null;
      }
    } catch (IllegalStateException e) {
      // Profile deletion failed, but might still want to delete data
      if (deleteData) {
        // Clearing needs DELETE_BROWSING_DATA from the compat API; without it only a warning is
        // logged.
        if (!mgr.compatApi.isFeatureSupported("DELETE_BROWSING_DATA")) {
          Log.w("ProfileStoreManager", "DELETE_BROWSING_DATA is not supported, cannot delete data.", null);
        } else {
          Optional storeOpt2 = (Optional) mgr.storeSupplier.get();
          WebViewProfileStore store2 = (WebViewProfileStore) storeOpt2.get();
          
          // Get profile to delete browsing data
          ProfileHolder profileHolder = null;
          try {
            if (!WebViewFeatures.PROFILE_API.isSupported()) {
              throw new UnsupportedOperationException(
                  "This method is not supported by the current version of the framework and the current WebView APK");
            }
            // The profile is looked up again by name; a null handler leaves profileHolder null and
            // skips the clearing.
            InvocationHandler profileObj = store2.boundary.getProfile(name);
            if (profileObj != null) {
              ClassLoader classLoader = WebViewReflection.class.getClassLoader();
              Class[] interfaces = new Class[]{ProfileBoundaryInterface.class};
              Object proxy = Proxy.newProxyInstance(classLoader, interfaces, profileObj);
              ProfileBoundaryInterface profile = (ProfileBoundaryInterface) ProfileBoundaryInterface.class.cast(proxy);
              profileHolder = new ProfileHolder(profile);
            }
          } catch (RuntimeException e2) {
            // A lookup failure is logged and also leaves the holder null.
            Log.e("ProfileStoreManager", "Failed to get profile for deletion.", null);
          }
          
          if (profileHolder != null) {
            try {
              // deleteBrowsingData receives the profile's web storage and a ProfileLogTask as its
              // callback, which records event 35.
              WebViewCompatApi compatApi = mgr.compatApi;
              if (!WebViewFeatures.PROFILE_API.isSupported()) {
                throw new UnsupportedOperationException(
                    "This method is not supported by the current version of the framework and the current WebView APK");
              }
              // Delete the profile's browsing data, then log the deletion
              compatApi.deleteBrowsingData(profileHolder.boundary.getWebStorage(), new ProfileLogTask(mgr));
            } catch (RuntimeException e2) {
              Log.e("ProfileStoreManager", "Failed to delete browsing data for profile.", null);
            }
          }
        }
      }
    } catch (RuntimeException e) {
      // UnsupportedOperationException from the PROFILE_API check and any other RuntimeException
      // land here; the IllegalStateException handler must stay above, since Java rejects catching
      // a subclass after its superclass.
      Log.e("ProfileStoreManager", "Failed to delete profile.", null);
      return null;
    }
    
    return null;
  }
}
